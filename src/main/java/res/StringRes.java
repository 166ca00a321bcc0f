/*
 * Names R.string ids for the school screens: cloud upload texts, comment texts, and share,
 * download, delete and collect results. Each field only holds an id.
 */
package res;

import com.solrivan.student.R;

/**
 * Strings by the names the school screens use.
 */
public final class StringRes {
  // Cloud drive.
  public static final int titlePrefix = R.string.cloud_upload_prefix;
  public static final int submit = R.string.cloud_submit;
  /**
   * uploadTip holds the same cloud_upload_tip id as home.StringRes.upload_top_hint.
   */
  public static final int uploadTip = R.string.cloud_upload_tip;
  public static final int imageEmpty = R.string.cloud_image_empty;
  public static final int describeEmpty = R.string.cloud_describe_empty;
  public static final int noData = R.string.school_comment_no_data;
  public static final int remarkTitle = R.string.school_comment_remark_title;
  /**
   * login_failed and im_login_failed both hold R.string.im_login_fail, so they always show the
   * same text.
   */
  public static final int login_failed = R.string.im_login_fail;
  public static final int im_login_failed = R.string.im_login_fail;
  public static final int share_success = R.string.share_success;
  public static final int share_failed = R.string.detail_share_failed;
  public static final int delete_confirm = R.string.detail_delete_confirm;
  public static final int download_failed = R.string.file_download_error;
  public static final int confirm = R.string.detail_confirm;
  public static final int author_format = R.string.detail_author_format;
  public static final int page_format = R.string.detail_page_format;
  /**
   * Several fields read resources with other names, such as cancel_collect_image_detail,
   * book_detail_premium_first and cancel_this_collect.
   */
  public static final int cancel_collect_success = R.string.cancel_collect_image_detail;
  public static final int collect_success = R.string.collect_success;
  public static final int no_grade_tip = R.string.book_detail_premium_first;
  public static final int share_empty_tip = R.string.detail_share_empty;
  public static final int cancel_collect_confirm = R.string.cancel_this_collect;
}
