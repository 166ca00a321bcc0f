package base;

import com.solrivan.student.R;

/** Strings by the names the web detail screen uses. */
public final class StringRes {
  public static final int confirm_delete_message = R.string.cancel_this_collect;
  public static final int toastCollectSuccess = R.string.collect_success;
  public static final int toast_collect_cancel = R.string.cancel_collect_image_detail;
}
