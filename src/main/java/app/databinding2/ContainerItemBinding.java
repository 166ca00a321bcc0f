/*
 * Holds typed references to the views of the container_item layout. inflate builds the view tree
 * and hands its root to bind. bind finds a LinearLayout and a divider View beneath that root and
 * keeps all three in final fields. bind also works on a tree inflated elsewhere, and it either
 * returns a binding with every field set or throws.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class ContainerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final View divider;

  public ContainerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull View divider) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // waits for addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ContainerItemBinding.bind(root);
  }

  @NonNull
  public static ContainerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = ViewIds.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ContainerItemBinding((RelativeLayout) rootView, linearContainer, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
