package strings;

import com.solrivan.student.R;

/** Strings by the names the web detail screen uses. */
public final class HomeStrings {
  public static final int toastLoginFailed = R.string.im_login_fail;
  public static final int toastShareSuccess = R.string.share_success;
  public static final int toast_no_content = R.string.detail_share_empty;
  public static final int toast_no_grade = R.string.book_detail_premium_first;
}
