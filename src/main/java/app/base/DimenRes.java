package app.base;

import com.solrivan.student.R;

/** Dimensions by the names the common popups use. */
public final class DimenRes {
  public static final int top_dialog_size = R.dimen.top_dialog_size;
  public static final int top_dialog_short_height = R.dimen.top_dialog_short_height;
}
