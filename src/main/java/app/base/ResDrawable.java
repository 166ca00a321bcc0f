/*
 * Holds static drawable ids by role, so views pick artwork through these names. The collected and
 * uncollected icons are two states of one control, and the banner pair are the indicator's normal
 * and selected dots.
 */
package app.base;

import com.solrivan.student.R;

/**
 * Drawables by the names the views use.
 */
public final class ResDrawable {
  // Cloud drive.
  public static final int default_cover = R.drawable.cloud_folder_cover;
  public static final int bannerNormal = R.drawable.banner_indicator_normal;
  public static final int bannerSelected = R.drawable.banner_indicator_selected;
  public static final int avatarPlaceholder = R.drawable.ic_user_header_default;
  public static final int imagePlaceholder = R.drawable.image_default;
  public static final int iconCollected = R.drawable.ic_collected;
  public static final int iconUncollected = R.drawable.ic_collect;
  public static final int iconMenu = R.drawable.ic_more;
  public static final int iconShare = R.drawable.detail_share;
}
