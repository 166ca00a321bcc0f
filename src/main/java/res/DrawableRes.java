/*
 * Names R.drawable ids for the school screens' cloud tag, empty state, playing and sign-in marks,
 * and the share, more and collect icons.
 */
package res;

import com.solrivan.student.R;

/**
 * Drawables by the names the school screens use.
 */
public final class DrawableRes {
  // Cloud drive.
  public static final int gradeBackground = R.drawable.cloud_tag;
  public static final int noData = R.drawable.school_comment_no_data;
  public static final int playing = R.drawable.school_comment_playing;
  public static final int signIn = R.drawable.school_comment_sign_in;
  public static final int ic_share = R.drawable.detail_share;
  public static final int ic_more = R.drawable.ic_more;
  /**
   * ic_uncollected holds R.drawable.ic_collect, and ic_collected holds ic_collected.
   */
  public static final int ic_uncollected = R.drawable.ic_collect;
  public static final int ic_collected = R.drawable.ic_collected;
}
