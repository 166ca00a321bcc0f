package res;

import com.solrivan.student.R;

/**
 * Strings by the names the school screens use.
 */
public final class StringRes {
  public static final int noData = R.string.school_comment_no_data;
  public static final int remarkTitle = R.string.school_comment_remark_title;
}
