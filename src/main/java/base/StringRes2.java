/*
 * Each constant aliases one cloud_ string id under another name. For example, upload_video_error
 * and please_upload_cover resolve to the cloud_video_empty and cloud_cover_empty texts.
 */
package base;

import com.solrivan.student.R;

/** Strings by the names the video upload screen uses. */
public final class StringRes2 {
  public static final int explore_video = R.string.cloud_upload_video;
  public static final int save = R.string.cloud_save;
  public static final int update = R.string.cloud_update;
  public static final int upload_video_error = R.string.cloud_video_empty;
  public static final int title_hint = R.string.cloud_title_hint;
  public static final int please_upload_cover = R.string.cloud_cover_empty;
}
