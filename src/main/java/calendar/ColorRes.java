/*
 * Aliases R.color ids of the student app under the names that the calendar, score, school, watch
 * and tab code use. Each constant is only a resource id, so changing a colour means editing the
 * resource, and names that share an id change together.
 */
package calendar;

import com.solrivan.student.R;

/**
 * Colours by the names the calendar and score table views use.
 */
public final class ColorRes {
  // Cloud drive.
  public static final int hintColor = R.color.cloud_hint;
  public static final int pop_background = R.color.cloud_pop_background;
  public static final int day_background = R.color.calendar_day_background;
  public static final int day_text = R.color.calendar_day_text;
  public static final int today_text = R.color.calendar_today_text;
  public static final int even_row_background = R.color.score_even_row_background;
  public static final int light = R.color.score_light_row_background;
  public static final int headerBackground = R.color.score_header_background;
  public static final int textColor = R.color.score_text_color;
  public static final int accent = R.color.school_accent;
  public static final int unselected_background = R.color.school_unselected_background;
  public static final int courseTypeOneColor = R.color.course_type_one;
  public static final int courseTypeTwoColor = R.color.course_type_two;
  /**
   * These three colours are numbered 1 to 3 only by name; nothing here maps a status value to one
   * of them.
   */
  public static final int absence_status_1_color = R.color.school_absence_status_1_color;
  public static final int absence_status_2_color = R.color.school_absence_status_2_color;
  public static final int absence_status_3_color = R.color.school_absence_status_3_color;
  public static final int highlight = R.color.school_highlight;
  public static final int selected = R.color.school_selected;
  public static final int unselected = R.color.school_unselected;
  public static final int tabNormal = R.color.school_tab_normal;
  public static final int tabSelected = R.color.school_tab_selected;
  /**
   * searchText points at a shared com_ colour rather than a school_ one, so it follows any change
   * to that shared resource.
   */
  public static final int searchText = R.color.com_color_666666;
  public static final int searchHint = R.color.school_search_hint;
  public static final int toolbarActionColor = R.color.school_title_right_text;
  public static final int text_normal = R.color.detail_text;
  public static final int colorMuted = R.color.text_muted;
  /**
   * colorPrimary and accentColor both point at theme_color, so they always give the same colour.
   */
  public static final int colorPrimary = R.color.theme_color;
  public static final int colorWarning = R.color.text_warning;
  public static final int even_item_background = R.color.watch_even_item_background;
  public static final int first_item_background = R.color.watch_first_item_background;
  public static final int first_item_text = R.color.watch_first_item_text;
  public static final int item_text = R.color.watch_item_text;
  public static final int odd_item_background = R.color.watch_odd_item_background;
  public static final int icon_tint = R.color.blue_0572D6;
  /**
   * COLOR_UNSELECTED and weekTextColor share tab_normal_text and so resolve to the same colour.
   */
  public static final int COLOR_SELECTED = R.color.tab_selected_text;
  public static final int COLOR_UNSELECTED = R.color.tab_normal_text;
  public static final int accentColor = R.color.theme_color;
  public static final int weekTextColor = R.color.tab_normal_text;
}
