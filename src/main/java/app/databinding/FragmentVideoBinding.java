/*
 * Holds typed references to a video detail screen's views: a player with its cover and play
 * controls, two lists, a top bar and text labels. The constructor stores each view once. It then
 * assigns a second set of fields to the same objects, so both names reach one view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;

import com.solrivan.core.widget.exoplayer.AppPlayerView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final CommonTopBackBinding commonTopBack;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final AppPlayerView playerView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView authorText;

  /** The video detail screen's names for the same views. */
  public final CommonTopBackBinding include;
  public final ImageView ivCover, ivPlay, ivClosePlayTips, ivCollect;
  public final RecyclerView rvReviews, rvVideos;
  public final ConstraintLayout clPlayTips, llRelated;
  public final FrameLayout cardView;
  public final TextView tvName, tvAdmireCount, tvTimeSeconds;

  public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, FrameLayout playerFrame,
      CommonTopBackBinding commonTopBack, ImageView coverImage, ImageView playIcon,
      ImageView closeIcon, ImageView shareIcon, AppPlayerView playerView, RecyclerView listView,
      RecyclerView commentList, TextView titleText, TextView timeText, TextView countText,
      TextView authorText) {
    // super precedes the assignments as Java requires. The count it receives sizes the table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.playerFrame = playerFrame;
    this.commonTopBack = commonTopBack;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.playerView = playerView;
    this.listView = listView;
    this.commentList = commentList;
    this.titleText = titleText;
    this.timeText = timeText;
    this.countText = countText;
    this.authorText = authorText;
    // The aliases pair up as follows: ivCover is coverImage, ivPlay is playIcon, ivClosePlayTips
    // is closeIcon and ivCollect is shareIcon. rvReviews is commentList, rvVideos is listView,
    // clPlayTips is contentLayout, llRelated is rootLayout and cardView is playerFrame. tvName is
    // titleText, tvAdmireCount is countText and tvTimeSeconds is authorText. timeText and
    // playerView have no second name.
    this.include = commonTopBack;
    this.ivCover = coverImage;
    this.ivPlay = playIcon;
    this.ivClosePlayTips = closeIcon;
    this.ivCollect = shareIcon;
    this.rvReviews = commentList;
    this.rvVideos = listView;
    this.clPlayTips = contentLayout;
    this.llRelated = rootLayout;
    this.cardView = playerFrame;
    this.tvName = titleText;
    this.tvAdmireCount = countText;
    this.tvTimeSeconds = authorText;
  }
}
