/*
 * Maps the names that home and cloud-drive screens look colours up by onto a smaller set of
 * R.color resources, so many names share one colour. Each field only copies a resource id, so
 * editing a colour resource recolours every name that points at it.
 */
package app.home;

import com.solrivan.student.R;

/** Colours by the names the home screens use. */
public final class ColorRes {
  // Cloud drive.
  public static final int highlight = R.color.cloud_highlight;
  /**
   * BACKGROUND, category_bg_selected and the four title and top-bar background names below all
   * resolve to home_bar.
   */
  public static final int BACKGROUND = R.color.home_bar;
  /**
   * The tab_selected and tab_unselected pair also backs the category, sub-category and tab text
   * names below, so category text follows the tab colours.
   */
  public static final int TAB_SELECTED = R.color.tab_selected;
  public static final int TAB_UNSELECTED = R.color.tab_unselected;
  public static final int category_bg_normal = R.color.home_page;
  public static final int category_bg_selected = R.color.home_bar;
  public static final int category_text_normal = R.color.tab_unselected;
  public static final int category_text_selected = R.color.tab_selected;
  public static final int hint_color = R.color.home_hint;
  public static final int right_icon_tint = R.color.home_text;
  public static final int sub_category_text_normal = R.color.tab_unselected;
  public static final int tabNormalText = R.color.tab_unselected;
  public static final int tabSelectedText = R.color.tab_selected;
  public static final int tab_selected = R.color.tab_selected;
  public static final int tab_unselected = R.color.tab_unselected;
  public static final int tag_text = R.color.home_text;
  public static final int text_color = R.color.home_text;
  public static final int titleBarBackground = R.color.home_bar;
  public static final int title_background = R.color.home_bar;
  public static final int title_bar_background = R.color.home_bar;
  public static final int top_bar_background = R.color.home_bar;
  /**
   * From here on the names use the detail_ colours, and the last two use college_ colours.
   * rightIconTint resolves to detail_text while right_icon_tint above resolves to home_text.
   */
  public static final int rightIconTint = R.color.detail_text;
  public static final int titleBar = R.color.detail_bar;
  public static final int titleText = R.color.detail_text;
  public static final int normalText = R.color.detail_unselected;
  public static final int selectedText = R.color.detail_selected;
  public static final int icon_tint = R.color.detail_text;
  public static final int header_background = R.color.detail_bar;
  public static final int rightText = R.color.college_right_text;
  public static final int college_tag_text = R.color.college_tag_text;
}
