package app.chat.share;

import com.solrivan.student.R;

/**
 * Colours by the names the school screens use.
 */
public final class ColorRes {
  public static final int tabNormal = R.color.school_tab_normal;
  public static final int tabSelected = R.color.school_tab_selected;
}
