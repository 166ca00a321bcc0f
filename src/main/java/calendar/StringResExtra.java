package calendar;

import com.solrivan.student.R;

/**
 * Strings by the names the calendar views use.
 */
public final class StringResExtra {
  public static final int today = R.string.calendar_today;
  public static final int file_not_found = R.string.school_file_not_found;
  public static final int editAction = R.string.schedule_edit;
  public static final int courseTypeLabel6 = R.string.school_course_type_6;
  public static final int courseTypeLabel7 = R.string.school_course_type_7;
  public static final int courseTypeLabel8 = R.string.school_course_type_8;
}
