package base;

import com.solrivan.student.R;

/** Colours by the names the video upload screen uses. */
public final class BaseColorRes {
  public static final int title_right_text = R.color.cloud_highlight;
}
