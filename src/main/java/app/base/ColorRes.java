/*
 * Maps the colour names that shared views use onto this app's colour resources, so those views
 * never name R. It holds only static fields, and titleBarBackground and title_color both resolve
 * to white.
 */
package app.base;

import com.solrivan.student.R;

public abstract class ColorRes {
  public static final int titleBarBackground = R.color.white;
  public static final int barBackground = R.color.school_bar_background;
  public static final int barText = R.color.school_bar_text;
  public static final int theme_color = R.color.theme_color;
  public static final int title_color = R.color.white;
  public static final int top_dialog_background = R.color.top_dialog_background;
  public static final int colorSelected = R.color.detail_selected;
  public static final int colorUnselected = R.color.detail_unselected;
  public static final int colorTitleBar = R.color.detail_bar;
}
