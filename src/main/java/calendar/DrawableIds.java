package calendar;

import com.solrivan.student.R;

/**
 * Drawables by the names the calendar views use.
 */
public final class DrawableIds {
  public static final int today_background = R.drawable.calendar_today_background;
  public static final int image_default = R.drawable.school_default_image;
}
