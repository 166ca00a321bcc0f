/*
 * Holds typed references to the views of the message screen layout so the screen's code can reach
 * them without lookups. A subclass maps the inflated views and passes them to the constructor. The
 * constructor stores each view once and then points a second set of fields at the same objects, so
 * either name reaches the same view. The two static inflate methods are the entry points, and both
 * end in inflateInternal with the activity_message layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;
import app.home.LayoutIds;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final Flow messageFlow;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final CommonTopBackBinding commonTopBack;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ImageView avatarImage;

  /** The same views under the names the video upload screen uses. */
  public final CommonTopBackBinding include;
  public final ImageView ivVideo;
  public final LinearLayout llProgressBar, layoutSet;
  public final AppCompatTextView tvTitlePublic, centerAddView;
  public final View line2, centerAddViewCover;

  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout toolbarLayout, LinearLayout bottomBar, ConstraintLayout chatLayout,
      Flow messageFlow, ConstraintLayout inputLayout, ConstraintLayout emptyLayout,
      EditText inputEdit, CommonTopBackBinding commonTopBack, ImageView sendIcon, View dividerTop,
      View dividerBottom, View dividerLeft, View dividerRight, LinearLayout actionLayout,
      ProgressBar loadingBar, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView hintText, ImageView avatarImage) {
    // super must run before any field is assigned. The count it receives sizes the table of
    // observed local fields that ViewDataBinding keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.bottomBar = bottomBar;
    this.chatLayout = chatLayout;
    this.messageFlow = messageFlow;
    this.inputLayout = inputLayout;
    this.emptyLayout = emptyLayout;
    this.inputEdit = inputEdit;
    this.commonTopBack = commonTopBack;
    this.sendIcon = sendIcon;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.actionLayout = actionLayout;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.avatarImage = avatarImage;
    // Each alias gets the same object as its primary field, so a change made through either name
    // affects one view. For example, ivVideo is sendIcon, llProgressBar is actionLayout, layoutSet
    // is bottomBar, tvTitlePublic is hintText, centerAddView is subtitleText, line2 is
    // dividerBottom and centerAddViewCover is dividerRight.
    this.include = commonTopBack;
    this.ivVideo = sendIcon;
    this.llProgressBar = actionLayout;
    this.layoutSet = bottomBar;
    this.tvTitlePublic = hintText;
    this.centerAddView = subtitleText;
    this.line2 = dividerBottom;
    this.centerAddViewCover = dividerRight;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached. The
    // caller must attach it, for example by passing getRoot() to setContentView.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, LayoutIds.activity_message, null, false, bindingComponent);
  }
}
