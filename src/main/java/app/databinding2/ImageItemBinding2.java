/*
 * Binds an item layout that holds a label view and an image inside a ConstraintLayout root.
 * inflate builds LayoutRes.imageItemLayout and delegates to bind. bind looks up the label id first
 * and then the image id, and throws NullPointerException naming the first id it cannot find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class ImageItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View labelView;

  @NonNull
  public final ImageFilterView imageView;

  public ImageItemBinding2(@NonNull ConstraintLayout rootLayout, @NonNull View labelView,
      @NonNull ImageFilterView imageView) {
    this.rootLayout = rootLayout;
    this.labelView = labelView;
    this.imageView = imageView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageItemBinding2 bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a failed search it names the view that was not
    // found.
    int id;
    missingId: {
      id = ViewIds.labelId;
      View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ViewIds.imageViewId;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casting the root requires the layout to be rooted in a ConstraintLayout.
      return new ImageItemBinding2((ConstraintLayout) rootView, labelView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached by the inflater. Attaching happens
    // only through the explicit addView when attachToParent is true.
    View root = inflater.inflate(LayoutRes.imageItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
