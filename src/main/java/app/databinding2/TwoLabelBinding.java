/*
 * Binds a layout of two text labels without data binding. bind looks both labels up by id under
 * the given root and returns them together with the root, and inflate creates the layout first.
 * The same two views are also exposed under a second pair of names, userTypeText and reasonText.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class TwoLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView firstLabel;
  public final AppCompatTextView userTypeText;

  @NonNull
  public final AppCompatTextView secondLabel;
  public final AppCompatTextView reasonText;

  public TwoLabelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView firstLabel,
      @NonNull AppCompatTextView secondLabel) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.userTypeText = firstLabel;
    this.secondLabel = secondLabel;
    this.reasonText = secondLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(LayoutRes.TWO_LABEL, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLabelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's id, so one
    // exception path reports whichever label is absent.
    missingId: {
      id = ViewIds.FIRST_LABEL;
      AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ViewIds.SECOND_LABEL;
      AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new TwoLabelBinding((LinearLayout) rootView, firstLabel, secondLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
