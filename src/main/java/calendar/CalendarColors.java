package calendar;

import com.solrivan.student.R;

/**
 * Colours by the names the school screens use.
 */
public final class CalendarColors {
  public static final int actionTextColor = R.color.school_action_text_color;
}
