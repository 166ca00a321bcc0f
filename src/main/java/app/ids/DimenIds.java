package app.ids;

import com.solrivan.student.R;

/**
 * Dimensions by the names the school screens use.
 */
public final class DimenIds {
  public static final int sw_180dp = R.dimen.school_sw_180dp;
  public static final int sw_400dp = R.dimen.school_sw_400dp;
  public static final int upload_image_spacing = R.dimen.work_upload_image_spacing;
}
