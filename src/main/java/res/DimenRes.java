package res;

import com.solrivan.student.R;

/**
 * Dimensions by the names the school screens use.
 */
public final class DimenRes {
  public static final int commentSpacing = R.dimen.school_comment_spacing;
}
