package calendar;

import com.solrivan.student.R;

/**
 * Drawables by the names the calendar views use.
 */
public final class DrawableIds {
  public static final int today_background = R.drawable.calendar_today_background;
  public static final int ic_placeholder = R.drawable.home_placeholder;
  public static final int imagePlaceholder = R.drawable.home_placeholder;
  public static final int image_load_error = R.drawable.home_placeholder;
  public static final int placeholder = R.drawable.home_placeholder;
  public static final int bookCover = R.drawable.home_placeholder;
}
