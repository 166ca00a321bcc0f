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
  public static final int absence_reason_title = R.string.school_absence_reason_title;
  public static final int absence_reason_empty = R.string.school_absence_reason_empty;
  public static final int absence_delete = R.string.school_x_absence_delete;
  public static final int absence_edit = R.string.school_x_absence_edit;
  public static final int absence_status_0 = R.string.school_x_absence_status_0;
  public static final int absence_status_1 = R.string.school_x_absence_status_1;
  public static final int absence_status_2 = R.string.school_x_absence_status_2;
  public static final int absence_status_3 = R.string.school_x_absence_status_3;
  public static final int absence_type_1 = R.string.school_x_absence_type_1;
  public static final int absence_type_2 = R.string.school_x_absence_type_2;
  public static final int absence_type_3 = R.string.school_x_absence_type_3;
  public static final int absence_view = R.string.school_x_absence_view;
  public static final int chooseClassTitle = R.string.school_x_chooseclasstitle;
  public static final int title_choose_class = R.string.school_x_title_choose_class;
  public static final int teacher_type_1 = R.string.school_x_teacher_type_1;
  public static final int teacher_type_2 = R.string.school_x_teacher_type_2;
  public static final int teacher_type_3 = R.string.school_x_teacher_type_3;
  public static final int teacher_type_4 = R.string.school_x_teacher_type_4;
  public static final int teacher_type_5 = R.string.school_x_teacher_type_5;
  public static final int teacher_type_6 = R.string.school_x_teacher_type_6;
  public static final int teacher_type_7 = R.string.school_x_teacher_type_7;
  public static final int teacher_type_8 = R.string.school_x_teacher_type_8;
  public static final int teacher_type_9 = R.string.school_x_teacher_type_9;
  public static final int teacher_type_10 = R.string.school_x_teacher_type_10;
  public static final int teacher_type_11 = R.string.school_x_teacher_type_11;
  public static final int teacher_type_12 = R.string.school_x_teacher_type_12;
  public static final int teacher_type_13 = R.string.school_x_teacher_type_13;
  public static final int teacher_type_14 = R.string.school_x_teacher_type_14;
  public static final int teacher_type_15 = R.string.school_x_teacher_type_15;
  public static final int teacher_type_16 = R.string.school_x_teacher_type_16;
  public static final int teacher_type_17 = R.string.school_x_teacher_type_17;
}
