package res;

import com.solrivan.student.R;

/**
 * Strings by the names the school screens use.
 */
public final class StringRes {
  // Cloud drive.
  public static final int titlePrefix = R.string.cloud_upload_prefix;
  public static final int submit = R.string.cloud_submit;
  public static final int uploadTip = R.string.cloud_upload_tip;
  public static final int imageEmpty = R.string.cloud_image_empty;
  public static final int describeEmpty = R.string.cloud_describe_empty;
  public static final int noData = R.string.school_comment_no_data;
  public static final int remarkTitle = R.string.school_comment_remark_title;
}
