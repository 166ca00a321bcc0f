/*
 * Binds a statistics item made of two images, an icon and two texts in a ConstraintLayout root.
 * bind searches in a fixed order (avatar, background, icon, subtitle id, text id) and throws on
 * the first id it does not find. inflate builds LayoutRes.itemStatsLayout and delegates to bind.
 * Two extra fields alias views that already have their own fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class ItemStatsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView avatarView;

  @NonNull
  public final ImageFilterView backgroundView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  /** The same views under the names the cloud file list uses. */
  public final AppCompatImageView ivSelect;
  public final TextView tvDesc;

  public ItemStatsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageFilterView avatarView,
      @NonNull ImageFilterView backgroundView, @NonNull AppCompatImageView iconView,
      @NonNull TextView valueText, @NonNull TextView labelText) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.iconView = iconView;
    this.valueText = valueText;
    this.labelText = labelText;
    // Both aliases come from the constructor arguments: ivSelect is the same object as iconView,
    // and tvDesc is the same object as valueText. A change made through either name shows on one
    // view.
    this.ivSelect = iconView;
    this.tvDesc = valueText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.itemStatsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order sets which id is reported when several views are missing: the earliest
      // one in this sequence wins.
      id = ViewIds.avatarId;
      ImageFilterView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.backgroundId;
      ImageFilterView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = ViewIds.statIconId;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // valueText is found under ViewIds.subtitleId and labelText under ViewIds.textId, not under
      // ids named after the fields.
      id = ViewIds.subtitleId;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIds.textId;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ItemStatsBinding((ConstraintLayout) rootView, avatarView,
          backgroundView, iconView, valueText, labelText);
    }
    // id still holds the id of the lookup that failed. For example, it is ViewIds.statIconId when
    // only the icon is absent, because each earlier step succeeded and then moved id on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
