/*
 * Maps the school screens' own field names to the app's R.string ids, one constant per string, so
 * screens refer to StringRes2 fields instead of the longer resource names. Each field holds only
 * the id, so the text still has to be read through a Context or set on a view by id. The field
 * names keep the mixed camelCase and snake_case forms the screens use, while the resource names
 * follow one lower-case pattern.
 */
package app.ids;

import com.solrivan.student.R;

/**
 * Strings by the names the school screens use.
 */
public final class StringRes2 {
  /**
   * Five numbered course-type labels. Which course type each number belongs to is decided by the
   * code that picks among them, not here.
   */
  public static final int courseTypeLabel1 = R.string.school_course_type_label1;
  public static final int courseTypeLabel2 = R.string.school_course_type_label2;
  public static final int courseTypeLabel3 = R.string.school_course_type_label3;
  public static final int courseTypeLabel4 = R.string.school_course_type_label4;
  public static final int courseTypeLabel5 = R.string.school_course_type_label5;
  /**
   * emptyHint and empty_data_text point at two distinct resources, so changing one text leaves the
   * other as it is.
   */
  public static final int emptyHint = R.string.school_empty_hint;
  public static final int empty_data_text = R.string.school_empty_data_text;
  public static final int enterGroupFailed = R.string.school_enter_group_failed;
  public static final int exam_list_title = R.string.school_exam_list_title;
  public static final int exam_tab_title = R.string.school_exam_tab_title;
  public static final int gradeTitle = R.string.school_grade_title;
  public static final int grade_work = R.string.school_grade_work;
  public static final int imLoginError = R.string.school_im_login_error;
  public static final int network_error = R.string.school_network_error;
  public static final int noDescription = R.string.school_no_description;
  public static final int no_work = R.string.school_no_work;
  public static final int permissionDenied = R.string.school_permission_denied;
  public static final int please_input_score = R.string.school_please_input_score;
  public static final int please_upload_image = R.string.school_please_upload_image;
  public static final int recordAudioPermissionDenied = R.string.school_record_audio_permission_denied;
  public static final int reload = R.string.school_reload;
  /**
   * These resource names repeat the school_ prefix because the field names already begin with
   * school_.
   */
  public static final int school_assess_score = R.string.school_school_assess_score;
  public static final int school_year_score = R.string.school_school_year_score;
  /**
   * These three messages name the rules a typed score must meet: not zero, not above the full
   * score, and a whole number. score_format sits beside them.
   */
  public static final int score_cannot_be_zero = R.string.school_score_cannot_be_zero;
  public static final int score_exceeds_full_score = R.string.school_score_exceeds_full_score;
  public static final int score_format = R.string.school_score_format;
  public static final int score_must_be_integer = R.string.school_score_must_be_integer;
  /**
   * Three numbered status labels, with statusLabelOther as its own resource.
   */
  public static final int statusLabel1 = R.string.school_status_label1;
  public static final int statusLabel2 = R.string.school_status_label2;
  public static final int statusLabel3 = R.string.school_status_label3;
  public static final int statusLabelOther = R.string.school_status_label_other;
  public static final int title_class_dynamic = R.string.school_title_class_dynamic;
  public static final int title_class_dynamic_format = R.string.school_title_class_dynamic_format;
  public static final int typeLabel1 = R.string.school_type_label1;
  public static final int typeLabel2 = R.string.school_type_label2;
  public static final int userClassListTitle = R.string.school_user_class_list_title;
  public static final int user_work_title = R.string.school_user_work_title;
  public static final int work_create_time = R.string.school_work_create_time;
  public static final int work_deadline = R.string.school_work_deadline;
  public static final int work_detail = R.string.school_work_detail;
  public static final int work_resubmit_text = R.string.school_work_resubmit_text;
  public static final int work_student_text = R.string.school_work_student_text;
  public static final int work_submit_text = R.string.school_work_submit_text;
  public static final int grade_empty = R.string.school_grade_empty;
  public static final int publish_time = R.string.school_publish_time;
  public static final int deadline_time = R.string.school_deadline_time;
  public static final int selectCollegeTitle = R.string.school_select_college_title;
  public static final int confirm = R.string.school_confirm;
  public static final int selectCollegeHint = R.string.school_select_college_hint;
  /**
   * From here on the ids point at course_ and work_ resources instead of school_ ones.
   * confirmMessage is the course's delete-work confirmation text.
   */
  public static final int confirmMessage = R.string.course_confirm_delete_work;
  /**
   * filter_primary and filter_secondary are the works filter's select and cancel strings, in that
   * order.
   */
  public static final int filter_primary = R.string.work_filter_select;
  public static final int filter_secondary = R.string.work_filter_cancel;
  /** What the works list's header posts when it leaves select mode: the label it returns to. */
  public static final int cancel = R.string.work_filter_select;
  /**
   * The last three serve moving selected works: the move action, the tip to select some, and the
   * selected count.
   */
  public static final int opus_move = R.string.work_opus_move;
  public static final int select_opus_tip = R.string.work_select_opus_tip;
  public static final int selected_count = R.string.work_selected_count;
}
