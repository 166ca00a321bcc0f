/*
 * Gives the school, course, leave form and works screens constant names for R.string ids, so their
 * code refers to texts through these fields. Each field only holds an id; the text shown comes
 * from whichever R.string entry its right-hand side names.
 */
package ids;

import com.solrivan.student.R;

/**
 * Strings by the names the school screens use.
 */
public final class StringRes {
  /**
   * Many fields drop or change the resource's prefix, so look a text up in R.string by the
   * right-hand name, not by the field name.
   */
  public static final int target_edit = R.string.school_target_edit;
  public static final int target_title = R.string.school_target_title;
  public static final int course_info_intro = R.string.course_info_intro;
  public static final int class_course = R.string.course_class_course;
  public static final int class_works = R.string.course_class_works;
  public static final int title_absence_create = R.string.absence_title_absence_create;
  public static final int title_absence_type = R.string.absence_title_absence_type;
  /**
   * The three type labels come from school_x_ resources, while the other leave fields nearby use
   * absence_ ones.
   */
  public static final int absence_type_1 = R.string.school_x_absence_type_1;
  public static final int absence_type_2 = R.string.school_x_absence_type_2;
  public static final int absence_type_3 = R.string.school_x_absence_type_3;
  public static final int dialog_absence_text = R.string.absence_dialog_absence_text;
  public static final int dialog_absence_confirm = R.string.absence_dialog_absence_confirm;
  public static final int max_image_count = R.string.absence_max_image_count;
  public static final int title_absence_evidence = R.string.absence_title_absence_evidence;
  public static final int title_start_time = R.string.absence_title_start_time;
  public static final int title_end_time = R.string.absence_title_end_time;
  public static final int label_year = R.string.absence_label_year;
  public static final int label_month = R.string.absence_label_month;
  public static final int label_day = R.string.absence_label_day;
  public static final int label_hour = R.string.absence_label_hour;
  public static final int hint_start_time = R.string.absence_hint_start_time;
  public static final int hint_end_time = R.string.absence_hint_end_time;
  public static final int end_time_before_start = R.string.absence_end_time_before_start;
  public static final int choose_absence_type = R.string.absence_choose_absence_type;
  public static final int start_time_empty = R.string.absence_start_time_empty;
  public static final int reason_empty = R.string.absence_reason_empty;
  /**
   * permission_denied holds R.string.permission_required, a differently named resource, so its
   * text is changed under that name.
   */
  public static final int permission_denied = R.string.permission_required;
  /**
   * from_camera and from_photo keep the resource names unchanged.
   */
  public static final int from_camera = R.string.from_camera;
  public static final int from_photo = R.string.from_photo;
  public static final int my_works_title = R.string.work_my_works_title;
}
