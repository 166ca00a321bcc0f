package app.chat.share;

import com.solrivan.student.R;

/**
 * Colours by the names the school and chat screens use.
 */
public final class ColorRes {
  public static final int chat_background = R.color.chat_background;
  public static final int tabNormal = R.color.school_tab_normal;
  public static final int tabSelected = R.color.school_tab_selected;
  public static final int textDisabled = R.color.chat_text_disabled;
  public static final int textEnabled = R.color.chat_text_enabled;
}
