/*
 * Maps the drawable names used by home and cloud-drive screens onto R.drawable resources. Many
 * names collapse onto a few images: every ICON_ name is home_icon, the empty-state names are
 * home_empty, and the error and default placeholders are home_placeholder. Swapping one of those
 * resources therefore changes all of its names at once.
 */
package app.home;

import com.solrivan.student.R;

/** Drawables by the names the home screens use. */
public final class DrawableRes2 {
  // Cloud drive.
  public static final int ic_grade_selected = R.drawable.cloud_checked;
  /**
   * The checked and unchecked pairs, under three different naming styles, all point at the same
   * two cloud images.
   */
  public static final int ic_grade_unselected = R.drawable.cloud_unchecked;
  public static final int iconChecked = R.drawable.cloud_checked;
  public static final int iconUnchecked = R.drawable.cloud_unchecked;
  public static final int icChecked = R.drawable.cloud_checked;
  public static final int icUnchecked = R.drawable.cloud_unchecked;
  /**
   * icSelected and ic_selected, with their unselected pairs, use the home selection images rather
   * than the cloud check marks above.
   */
  public static final int icSelected = R.drawable.home_selected;
  public static final int icUnselected = R.drawable.home_unselected;
  public static final int EMPTY = R.drawable.home_empty;
  public static final int ICON_BOOK = R.drawable.home_icon;
  public static final int ICON_EXAM = R.drawable.home_icon;
  public static final int ICON_LIVING = R.drawable.home_icon;
  public static final int ICON_NEWS = R.drawable.home_icon;
  public static final int ICON_TEACHING = R.drawable.home_icon;
  public static final int ICON_TIPS = R.drawable.home_icon;
  public static final int ICON_VIDEOS = R.drawable.home_icon;
  public static final int ICON_WORKS = R.drawable.home_icon;
  /**
   * Both neighbours of a selected category share one background, so the before and after states
   * draw the same.
   */
  public static final int bg_category_after_selected = R.drawable.home_category_neighbour;
  public static final int bg_category_before_selected = R.drawable.home_category_neighbour;
  public static final int book_history_icon = R.drawable.home_history;
  public static final int emptyIcon = R.drawable.home_empty;
  public static final int empty_image = R.drawable.home_empty;
  public static final int icImageError = R.drawable.home_placeholder;
  public static final int ic_empty = R.drawable.home_empty;
  public static final int ic_news_default = R.drawable.home_placeholder;
  public static final int ic_selected = R.drawable.home_selected;
  public static final int ic_unselected = R.drawable.home_unselected;
  public static final int loadError = R.drawable.home_placeholder;
  public static final int search_icon = R.drawable.home_search;
  public static final int tag_background = R.drawable.home_tag;
  public static final int video_placeholder = R.drawable.home_placeholder;
  /**
   * defaultImage, rightIcon, savedPicture and textview_bg use their own resources rather than the
   * home_ set; emptyImage returns to home_empty.
   */
  public static final int defaultImage = R.drawable.default_image;
  public static final int rightIcon = R.drawable.detail_share;
  public static final int savedPicture = R.drawable.save_image;
  public static final int emptyImage = R.drawable.home_empty;
  public static final int textview_bg = R.drawable.textview_bg;
}
