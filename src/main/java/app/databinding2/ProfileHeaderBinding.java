/*
 * Binds a profile header: a ConstraintLayout root holding a header layout, a name text and three
 * images (avatar, cover and badge). The one-argument inflate delegates with no parent and no
 * attaching. The three-argument form inflates LayoutRes.profileHeaderLayout and passes the root to
 * bind. bind searches the header, name, avatar, cover and badge ids in that order and throws on
 * the first one missing.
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

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageFilterView avatarView;

  @NonNull
  public final ImageFilterView coverView;

  @NonNull
  public final ImageFilterView badgeView;

  public ProfileHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView nameText, @NonNull ImageFilterView avatarView,
      @NonNull ImageFilterView coverView, @NonNull ImageFilterView badgeView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.avatarView = avatarView;
    this.coverView = coverView;
    this.badgeView = badgeView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.profileHeaderLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is just the root cast again, so rootLayout and contentLayout refer to one
      // object, and no id lookup is made for it.
      final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.headerId;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.nameId;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.profileAvatarId;
      ImageFilterView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.coverId;
      ImageFilterView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = ViewIds.badgeId;
      ImageFilterView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast needs a ConstraintLayout
      // root.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, contentLayout, headerLayout,
          nameText, avatarView, coverView, badgeView);
    }
    // id holds the id that failed. For example, it is ViewIds.coverId when the header, name and
    // avatar were found but the cover was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
