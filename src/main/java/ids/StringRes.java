package ids;

import com.solrivan.student.R;

/**
 * Strings by the names the school screens use.
 */
public final class StringRes {
  public static final int target_edit = R.string.school_target_edit;
  public static final int target_title = R.string.school_target_title;
  public static final int course_info_intro = R.string.course_info_intro;
  public static final int class_course = R.string.course_class_course;
  public static final int class_works = R.string.course_class_works;
}
