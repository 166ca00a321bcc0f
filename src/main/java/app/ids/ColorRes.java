/*
 * Maps colour names used by school and course screens onto R.color resources. title_right_text and
 * actionText share one colour, and the later names reach into the theme, course and common colour
 * sets.
 */
package app.ids;

import com.solrivan.student.R;

/**
 * Colours by the names the school screens use.
 */
public final class ColorRes {
  public static final int header_background = R.color.school_header_background;
  public static final int header_bg = R.color.school_header_bg;
  public static final int tab_selected = R.color.school_tab_selected;
  public static final int tab_unselected = R.color.school_tab_unselected;
  public static final int title_right_text = R.color.school_title_right_text;
  public static final int actionText = R.color.school_title_right_text;
  public static final int themeColor = R.color.theme_color;
  /**
   * themeOrangeColor and lightGray7Color point at course submit-state colours, so their values
   * follow those resources.
   */
  public static final int themeOrangeColor = R.color.course_submit_ready;
  public static final int lightGray7Color = R.color.course_submit_waiting;
  public static final int app_tintWhite = R.color.white;
  public static final int uiNeutralDark = R.color.com_color_666666;
  public static final int unsetIdText = R.color.course_placeholder_text;
  public static final int defaultText = R.color.course_text;
}
