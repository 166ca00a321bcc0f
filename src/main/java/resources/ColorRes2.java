package resources;

import com.solrivan.student.R;

/** Colours by the names the class choice screen uses. */
public final class ColorRes2 {
  public static final int confirmTextColor = R.color.cloud_highlight;
}
