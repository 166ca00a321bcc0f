package home;

import com.solrivan.student.R;

/** Strings by the names the video upload screen uses. */
public final class StringRes {
  public static final int upload_top_hint = R.string.cloud_upload_tip;
}
