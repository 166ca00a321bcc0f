package home;

import com.solrivan.student.R;

/** Colours by the names the video upload screen uses. */
public final class ColorRes {
  public static final int tag_text = R.color.cloud_highlight;
}
