package shareresources;

import com.solrivan.student.R;

/**
 * The WeChat share results' strings by the names WXEntryActivity uses.
 */
public final class ShareStrings {
  public static final int shareSuccess = R.string.share_success;
  public static final int shareUnsupported = R.string.share_unsupported;
  public static final int shareCanceled = R.string.share_canceled;
  public static final int shareDenied = R.string.share_denied;
  public static final int shareFailed = R.string.share_failed;
}
