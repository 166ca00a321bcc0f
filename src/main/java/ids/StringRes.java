package ids;

import com.solrivan.student.R;

/**
 * Strings by the names the school screens use.
 */
public final class StringRes {
  public static final int target_edit = R.string.school_target_edit;
  public static final int target_title = R.string.school_target_title;
}
