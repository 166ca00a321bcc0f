package calendar;

import com.solrivan.student.R;

/**
 * Strings by the names the calendar views use.
 */
public final class StringResExtra {
  // Cloud drive.
  public static final int selectLimitTip = R.string.cloud_select_limit;
  public static final int pickTypeCallback = R.string.wares;
  public static final int pickTypeDirect = R.string.videos;
  public static final int max_select_count_hint = R.string.cloud_select_limit;
  public static final int emptySearchTip = R.string.cloud_search_empty;
  public static final int keywordEmptyTip = R.string.cloud_keyword_empty;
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
  public static final int absencePhotoTitle = R.string.school_absence_photo_title;
  public static final int downloadFailed = R.string.school_download_failed;
  public static final int saveSuccess = R.string.saveSuccess;
  public static final int uploadSuccess = R.string.school_absence_upload_success;
  public static final int emptyHint = R.string.school_empty_hint;
  public static final int tabFirst = R.string.school_absence_tab_first;
  public static final int tabSecond = R.string.school_absence_tab_second;
  public static final int tabThird = R.string.school_absence_tab_third;
  public static final int tabFourth = R.string.school_absence_tab_fourth;
  public static final int confirmMessage = R.string.school_absence_confirm_message;
  public static final int absenceDetailTitle = R.string.school_x_absencedetailtitle;
  public static final int viewHolidayImage = R.string.school_x_viewholidayimage;
  public static final int absenceTypeOneLabel = R.string.school_x_absencetypeonelabel;
  public static final int absenceTypeTwoLabel = R.string.school_x_absencetypetwolabel;
  public static final int absenceTypeThreeLabel = R.string.school_x_absencetypethreelabel;
  public static final int locationUnavailable = R.string.school_x_locationunavailable;
  public static final int submitSuccess = R.string.school_x_submitsuccess;
  public static final int confirmReturnPrompt = R.string.school_x_confirmreturnprompt;
  public static final int choose_grade_empty = R.string.choose_grade_empty;
}
