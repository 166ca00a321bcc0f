/*
 * Aliases R.dimen ids under the names that the score table, grid, schedule and image layouts use.
 * Several names share one resource and so resolve to the same size.
 */
package calendar;

import com.solrivan.student.R;

/**
 * Dimensions by the names the score table uses.
 */
public final class DimenIds {
  // Cloud drive.
  public static final int folderCoverWidth = R.dimen.cloud_cover_width;
  public static final int folderCoverHeight = R.dimen.cloud_cover_height;
  public static final int leftTitleWidth = R.dimen.score_left_title_width;
  public static final int leftViewWidth = R.dimen.score_left_view_width;
  public static final int rightItemWidth = R.dimen.score_right_item_width;
  public static final int rowHeight = R.dimen.score_row_height;
  public static final int score_item_width = R.dimen.score_item_width;
  public static final int score_item_height = R.dimen.score_item_height;
  public static final int gridSpacing = R.dimen.grid_space;
  /**
   * The pad and phone margins both use category_margin, so any difference between pad and phone
   * has to come from resource qualifiers, not from this choice.
   */
  public static final int gridMarginPad = R.dimen.category_margin;
  public static final int gridMarginPhone = R.dimen.category_margin;
  /**
   * The schedule's horizontal padding takes time_column_width.
   */
  public static final int scheduleHorizontalPadding = R.dimen.time_column_width;
  public static final int scheduleCellHeight = R.dimen.schedule_cell_height;
  /**
   * padding and photoListMargin share school_padding. In the same way, grid_space shares a
   * resource with gridSpacing, and gridMargin with image_grid_margin.
   */
  public static final int padding = R.dimen.school_padding;
  public static final int photoListMargin = R.dimen.school_padding;
  public static final int grid_space = R.dimen.grid_space;
  public static final int image_grid_margin = R.dimen.image_grid_margin;
  public static final int image_grid_margin_pad = R.dimen.image_grid_margin_pad;
  public static final int icon_padding = R.dimen.icon_padding;
  public static final int gridMargin = R.dimen.image_grid_margin;
  public static final int singleImageMargin = R.dimen.single_image_margin;
  public static final int spacing = R.dimen.absence_image_spacing;
}
