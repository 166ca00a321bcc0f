/*
 * Holds static dimension ids for shared code. The two icon paddings reuse general dimensions,
 * detail_item_left and space8, so editing those values changes these too.
 */
package app.base;

import com.solrivan.student.R;

/**
 * Sizes of the top-right action popup.
 */
public abstract class DimenRes {
  public static final int top_dialog_size = R.dimen.top_dialog_size;
  public static final int top_dialog_short_height = R.dimen.top_dialog_short_height;
  public static final int dimenIconPaddingH = R.dimen.detail_item_left;
  public static final int dimenIconPaddingV = R.dimen.space8;
}
