package calendar;

import com.solrivan.student.R;

/**
 * Drawables by the names the calendar views use.
 */
public final class DrawableIds {
  public static final int today_background = R.drawable.calendar_today_background;
}
