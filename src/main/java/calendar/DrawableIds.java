/*
 * Aliases R.drawable ids under the names that the cloud, calendar, school, course, browse and
 * library views use. Many names point to a single drawable, while some look-alike names point to
 * different ones, so check the resource a constant names before reusing it.
 */
package calendar;

import com.solrivan.student.R;

/**
 * Drawables by the names the calendar views use.
 */
public final class DrawableIds {
  // Cloud drive.
  public static final int folderCoverDefault = R.drawable.cloud_folder_cover;
  public static final int iconSelected = R.drawable.cloud_checked;
  public static final int iconUnselected = R.drawable.cloud_unchecked;
  public static final int today_background = R.drawable.calendar_today_background;
  /**
   * Five names, from ic_placeholder through bookCover, share home_placeholder, so one image serves
   * as placeholder, load-error image and book cover.
   */
  public static final int ic_placeholder = R.drawable.home_placeholder;
  public static final int imagePlaceholder = R.drawable.home_placeholder;
  public static final int image_load_error = R.drawable.home_placeholder;
  public static final int placeholder = R.drawable.home_placeholder;
  public static final int bookCover = R.drawable.home_placeholder;
  /**
   * image_default and default_image both use school_default_image.
   */
  public static final int image_default = R.drawable.school_default_image;
  /**
   * ic_selected and ic_unselected are separate from iconSelected, iconUnselected, grade_selected
   * and the DRAWABLE_ pair, which all use other resources.
   */
  public static final int ic_selected = R.drawable.ic_selected;
  public static final int ic_unselected = R.drawable.ic_unselected;
  /**
   * default_avatar, ic_default_avatar and defaultAvatar are three separate resources despite their
   * names, and so are emptyPlaceholder, emptyIcon and ic_empty.
   */
  public static final int default_avatar = R.drawable.school_cal_default_avatar;
  public static final int emptyPlaceholder = R.drawable.school_cal_emptyplaceholder;
  public static final int ic_default_avatar = R.drawable.school_cal_ic_default_avatar;
  public static final int ic_default_image = R.drawable.school_cal_ic_default_image;
  public static final int ic_exam = R.drawable.school_cal_ic_exam;
  public static final int ic_exam_type_one = R.drawable.school_cal_ic_exam_type_one;
  public static final int default_image = R.drawable.school_default_image;
  public static final int emptyIcon = R.drawable.school_ic_empty_data;
  public static final int defaultAvatar = R.drawable.school_cal_defaultavatar;
  /**
   * Four status icons, each its own drawable; nothing here fixes which status value selects which
   * one.
   */
  public static final int statusReturnedIcon = R.drawable.school_cal_statusreturnedicon;
  public static final int statusRejectedIcon = R.drawable.school_cal_statusrejectedicon;
  public static final int statusApprovedIcon = R.drawable.school_cal_statusapprovedicon;
  public static final int statusPendingIcon = R.drawable.school_cal_statuspendingicon;
  public static final int grade_selected = R.drawable.grade_selected;
  public static final int grade_unselected = R.drawable.grade_unselected;
  public static final int iconOnline = R.drawable.ic_course_online;
  public static final int iconOffline = R.drawable.ic_course_offline;
  public static final int badgeSigned = R.drawable.badge_signed;
  public static final int badgeLate = R.drawable.badge_late;
  public static final int badgeAbsent = R.drawable.badge_absent;
  public static final int ic_checked = R.drawable.ic_checked;
  public static final int ic_unchecked = R.drawable.ic_unchecked;
  public static final int ic_library_image_default = R.drawable.ic_library_image_default;
  public static final int ic_add = R.drawable.ic_add;
  public static final int ic_calendar = R.drawable.ic_calendar;
  public static final int ic_empty = R.drawable.ic_empty_data;
  /**
   * defaultImage and image_backup reuse ic_library_image_default, the same drawable as the
   * constant of that name.
   */
  public static final int defaultImage = R.drawable.ic_library_image_default;
  public static final int DRAWABLE_SELECTED = R.drawable.browse_tab_selected;
  public static final int DRAWABLE_UNSELECTED = R.drawable.browse_tab_normal;
  public static final int image_backup = R.drawable.ic_library_image_default;
}
