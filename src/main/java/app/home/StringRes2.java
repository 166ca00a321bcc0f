/*
 * Maps string names used by home, cloud-drive, detail and college screens onto R.string resources.
 * Several names share one string: the four empty-state names use home_empty, and all and
 * default_tag_text use home_all. Editing such a string therefore changes every place that uses any
 * of its names.
 */
package app.home;

import com.solrivan.student.R;

/** Strings by the names the home screens use. */
public final class StringRes2 {
  // Cloud drive.
  public static final int choiceGradeTitle = R.string.cloud_choice_class_title;
  /**
   * confirmText points at the general confirm string, not a cloud_ one.
   */
  public static final int confirmText = R.string.confirm;
  public static final int maxSelectTip = R.string.cloud_select_limit;
  public static final int EMPTY_TEXT = R.string.home_empty;
  public static final int FILTER = R.string.home_filter;
  public static final int all = R.string.home_all;
  public static final int art_appreciation = R.string.home_art;
  public static final int art_appreciation_book_title = R.string.home_art_book;
  public static final int default_tag_text = R.string.home_all;
  public static final int emptyHint = R.string.home_empty;
  public static final int empty_hint = R.string.home_empty;
  public static final int empty_tip = R.string.home_empty;
  public static final int excellent_title = R.string.home_excellent;
  /**
   * pageTitle resolves to the art video string, not a generic title.
   */
  public static final int pageTitle = R.string.home_art_video;
  public static final int search_empty = R.string.home_search_empty;
  public static final int select_done = R.string.home_select_done;
  public static final int select_num_warn = R.string.home_select_num_warn;
  /**
   * From here the names cover grade data errors, instant-messaging login, sharing, detail
   * formatting and the college screens.
   */
  public static final int gradeListEmpty = R.string.grade_data_error;
  public static final int imLoginFailed = R.string.im_login_fail;
  public static final int noGroup = R.string.detail_no_group;
  public static final int shareSuccess = R.string.share_success;
  public static final int authorFormat = R.string.detail_author_format;
  public static final int collegeTitle = R.string.college_title;
  public static final int saveSuccess = R.string.college_save_success;
  public static final int collegeInternationalTitle = R.string.college_international_title;
  /**
   * home_cancel sits among the college names but uses the home_ cancel string.
   */
  public static final int home_cancel = R.string.home_cancel;
  public static final int college_call = R.string.college_call;
  public static final int college_no_sim = R.string.college_no_sim;
  public static final int college_international_detail_title = R.string.college_international_detail_title;
}
