package chatres;

import com.solrivan.student.R;

/**
 * Drawables by the names the chat screen uses.
 */
public final class DrawableRes {
  public static final int icon_announcement = R.drawable.chat_icon_announcement;
  public static final int icon_course = R.drawable.chat_icon_course;
  public static final int send_button_background = R.drawable.chat_send_button_background;
}
