/*
 * Aliases school_absence_ string ids under short names. Each constant is only an id, and the text
 * comes from the matching resource.
 */
package calendar;

import com.solrivan.student.R;

/**
 * Strings by the names the school screens use.
 */
public final class StringRes {
  public static final int confirmMessage = R.string.school_absence_confirm_message;
  public static final int createAbsence = R.string.school_absence_create_absence;
  public static final int emptyData = R.string.school_absence_empty_data;
  public static final int locationUnavailable = R.string.school_absence_location_unavailable;
  /**
   * Four tab labels that are numbered only by name; nothing here fixes their position.
   */
  public static final int tabFirst = R.string.school_absence_tab_first;
  public static final int tabSecond = R.string.school_absence_tab_second;
  public static final int tabThird = R.string.school_absence_tab_third;
  public static final int tabFourth = R.string.school_absence_tab_fourth;
  public static final int titleManage = R.string.school_absence_title_manage;
  public static final int titleMine = R.string.school_absence_title_mine;
  public static final int uploadSuccess = R.string.school_absence_upload_success;
}
