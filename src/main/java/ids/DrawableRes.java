package ids;

import com.solrivan.student.R;

/**
 * Drawables by the names the leave form and the school screens use.
 */
public final class DrawableRes {
  public static final int bg_submit_enabled = R.drawable.bg_submit_enable;
  public static final int bg_submit_disabled = R.drawable.bg_submit_disable;
  public static final int ic_works_add = R.drawable.ic_add_label;
}
