package calendar;

import com.solrivan.student.R;

/**
 * Strings by the names the calendar views use.
 */
public final class StringResExtra {
  public static final int today = R.string.calendar_today;
}
