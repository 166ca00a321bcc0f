package app.ids;

import com.solrivan.student.R;

/**
 * Colours by the names the school screens use.
 */
public final class ColorIds {
  public static final int statusTextColor = R.color.school_status_text_color;
  public static final int statusTextColorOther = R.color.school_status_text_color_other;
}
