/*
 * View binding for the item_card layout that locates three children by id and stops at the first
 * one that is absent. inflate builds the view tree and defers to bind. bind walks the ids in a
 * fixed order inside a labeled block. A missing view breaks out with its id still held in id, and
 * the code after the block turns that id into a resource name for the exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.home.LayoutIds;
import app.home.ViewIds;

public final class ItemCardBinding2 implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final androidx.constraintlayout.utils.widget.ImageFilterView imageView;

  @NonNull public final android.widget.LinearLayout container;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView titleText;

  public ItemCardBinding2(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageFilterView imageView, @NonNull final LinearLayout container,
      @NonNull final AppCompatTextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates detached and adds the view by hand, so bind sees the same root whether or
    // not it was attached.
    final View root = inflater.inflate(LayoutIds.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemCardBinding2.bind(root);
  }

  @NonNull
  public static ItemCardBinding2 bind(@NonNull final View rootView) {
    // Set before each lookup, so a break always leaves the id of the view that was not found.
    int id;
    missingId: {
      id = ViewIds.image_card;
      final ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.layout_card;
      final LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.text_card_title;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemCardBinding2((ConstraintLayout) rootView, imageView, container, titleText);
    }
    // Example: if layout_card is absent, id still holds ViewIds.layout_card, and its resource name
    // goes into the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
