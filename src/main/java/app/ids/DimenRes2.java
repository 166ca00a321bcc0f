package app.ids;

import com.solrivan.student.R;

/**
 * Dimensions by the names the school screens use.
 */
public final class DimenRes2 {
  public static final int grid_space = R.dimen.school_grid_space;
  public static final int item_margin = R.dimen.school_item_margin;
  public static final int work_list_margin = R.dimen.school_work_list_margin;
}
