/*
 * Maps drawable names used by school, course and work screens onto R.drawable resources. Several
 * names are aliases: default_image, imageDefault, image_placeholder, ic_work_image_default and
 * placeholder all show school_default_image, and ic_empty_data and ic_empty share one empty-state
 * image.
 */
package app.ids;

import com.solrivan.student.R;

/**
 * Drawables by the names the school screens use.
 */
public final class DrawableRes2 {
  public static final int default_image = R.drawable.school_default_image;
  public static final int emptyImage = R.drawable.school_empty_image;
  public static final int ic_empty_data = R.drawable.school_ic_empty_data;
  public static final int ic_exam_statistics = R.drawable.school_ic_exam_statistics;
  public static final int ic_school_logo_default = R.drawable.school_ic_school_logo_default;
  public static final int img_empty = R.drawable.school_img_empty;
  public static final int img_no_network = R.drawable.school_img_no_network;
  /**
   * The three numbered status backgrounds and statusBackgroundOther are four separate drawables.
   */
  public static final int statusBackground1 = R.drawable.school_status_background1;
  public static final int statusBackground2 = R.drawable.school_status_background2;
  public static final int statusBackground3 = R.drawable.school_status_background3;
  public static final int statusBackgroundOther = R.drawable.school_status_background_other;
  public static final int avatarDefault = R.drawable.ic_user_header_default;
  public static final int imageDefault = R.drawable.school_default_image;
  public static final int ic_empty = R.drawable.school_ic_empty_data;
  public static final int image_placeholder = R.drawable.school_default_image;
  /**
   * ic_checked and ic_unchecked point at the ic_selected and ic_unselected images, not school_
   * ones.
   */
  public static final int ic_checked = R.drawable.ic_selected;
  public static final int ic_unchecked = R.drawable.ic_unselected;
  public static final int ic_work_image_default = R.drawable.school_default_image;
  public static final int placeholder = R.drawable.school_default_image;
  /**
   * bg_tag_selected and bg_tag_normal come from the course tag set.
   */
  public static final int bg_tag_selected = R.drawable.course_tag_selected;
  public static final int bg_tag_normal = R.drawable.course_tag_normal;
}
