package calendar;

import com.solrivan.student.R;

/**
 * Arrays by the names the calendar views use.
 */
public final class ArrayRes {
  public static final int week_of_day = R.array.calendar_week_of_day;
  public static final int exam_types = R.array.school_exam_types;
  public static final int weekNames = R.array.common_week_names;
}
