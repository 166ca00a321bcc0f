/*
 * Maps the spacing and size names used by home and cloud-drive screens onto R.dimen resources.
 * Most spacing names share grid_space, and the margin names share category_margin, so changing one
 * resource moves every layout that uses any of those names.
 */
package app.home;

import com.solrivan.student.R;

/** Dimensions by the names the home screens use. */
public final class DimenRes {
  // Cloud drive.
  public static final int imageListSpacing = R.dimen.cloud_image_spacing;
  public static final int gridSpace = R.dimen.cloud_grid_space;
  /**
   * gradePadding and tag_padding are the same cloud_tag_padding value.
   */
  public static final int gradePadding = R.dimen.cloud_tag_padding;
  public static final int tag_padding = R.dimen.cloud_tag_padding;
  public static final int coverGridMargin = R.dimen.category_margin;
  public static final int teachingGridMargin = R.dimen.category_margin;
  public static final int GRID_SPACING_HORIZONTAL = R.dimen.grid_space;
  public static final int GRID_SPACING_VERTICAL = R.dimen.grid_space;
  public static final int ITEM_SPACING = R.dimen.grid_space;
  public static final int book_item_spacing = R.dimen.grid_space;
  public static final int categoryItemSize = R.dimen.home_menu_icon;
  public static final int gridSpacing = R.dimen.grid_space;
  public static final int grid_column_space = R.dimen.grid_space;
  public static final int grid_row_space = R.dimen.grid_space;
  public static final int item_space = R.dimen.grid_space;
  public static final int item_spacing = R.dimen.grid_space;
  public static final int resourceGridMargin = R.dimen.category_margin;
  public static final int resourceItemMargin = R.dimen.grid_space;
  public static final int tag_margin = R.dimen.grid_space;
  /**
   * Horizontal and vertical tag padding come from two separate resources, unlike the single
   * tag_padding above.
   */
  public static final int tag_padding_horizontal = R.dimen.home_tag_padding_h;
  public static final int tag_padding_vertical = R.dimen.home_tag_padding_v;
  /**
   * The last three come from detail, generic and college resources rather than the shared home
   * ones.
   */
  public static final int itemSpacingLeft = R.dimen.detail_item_left;
  public static final int itemSpacingVertical = R.dimen.space8;
  public static final int college_tag_margin = R.dimen.college_tag_margin;
}
