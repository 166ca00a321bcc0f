package ids;

import com.solrivan.student.R;

/**
 * Strings by the names the school screens use.
 */
public final class StringRes {
  public static final int target_edit = R.string.school_target_edit;
  public static final int target_title = R.string.school_target_title;
  public static final int class_works = R.string.work_class_works;
  public static final int my_works_title = R.string.work_my_works_title;
}
