/*
 * Binds a layout rooted in a ConstraintLayout that holds an avatar image and a name text, and
 * gives typed final references to both. inflate builds the view tree from
 * LayoutRes.avatarTitleLayout and hands the root to bind. bind looks up each child by id and
 * throws as soon as one is missing. Callers reach the views only through the returned instance.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class AvatarTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView avatarView;

  @NonNull
  public final TextView nameText;

  public AvatarTitleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageFilterView avatarView, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.nameText = nameText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AvatarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds layout params from the
    // parent without adding the view. The optional addView below does the attaching, which means
    // bind always receives the inflated root itself.
    View root = inflater.inflate(LayoutRes.avatarTitleLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarTitleBinding bind(@NonNull View rootView) {
    // Each step assigns id before it searches, so when a lookup fails id still names that view,
    // and the exception message below reports it.
    int id;
    missingId: {
      id = ViewIds.avatarId;
      ImageFilterView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.textId;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AvatarTitleBinding((ConstraintLayout) rootView, avatarView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
