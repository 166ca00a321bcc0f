package ids;

import com.solrivan.student.R;

/**
 * Drawables by the names the school screens use.
 */
public final class DrawableRes {
  public static final int ic_works_add = R.drawable.ic_add_label;
}
