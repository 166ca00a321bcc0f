/*
 * Wraps a settings row layout in a view binding whose final fields point at its title, subtitle,
 * caption, image, spinner, dividers and inner content layout. Both inflate overloads end in bind,
 * which looks up each child in order and throws an exception naming the first missing id. bind
 * calls the constructor only once all eight lookups succeed. The caption view is stored twice, as
 * captionText and as confirmButton, so both names refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class SettingsRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView titleText;

    public final ConstraintLayout contentLayout;

    public final TextView subtitleText;

    public final ImageFilterView filterImage;

    public final Spinner spinner;

    /**
     * dividerTop and dividerBottom are plain Views; bind only checks that they exist.
     */
    public final View dividerTop;

    public final TextView captionText;
    /** The same view under the name the work submission screen uses. */
    public final TextView confirmButton;

    public final View dividerBottom;

    public SettingsRowBinding(ConstraintLayout rootView, TextView titleText,
            ConstraintLayout contentLayout, TextView subtitleText, ImageFilterView filterImage,
            Spinner spinner, View dividerTop, TextView captionText, View dividerBottom) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.filterImage = filterImage;
        this.spinner = spinner;
        this.dividerTop = dividerTop;
        this.captionText = captionText;
        // confirmButton is the same object as captionText, so setting text or a listener through
        // either name changes the one view.
        this.confirmButton = captionText;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SettingsRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SettingsRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching is done by addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.settingsRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SettingsRowBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id carries the last id tried out of the labeled block. For example, if the spinner is
        // missing, the lookups stop there, the message names ViewIds.spinner, and dividerTop and
        // the views after it are never checked.
        missingId: {
            id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.filterImage;
      ImageFilterView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = ViewIds.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = ViewIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // The caption is found by ViewIds.headerText, not by an id of its own name, so that id must
      // stay on the view in the layout.
      id = ViewIds.headerText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Views are passed in lookup order. captionText is passed once, and the constructor sets
      // confirmButton from it.
      return new SettingsRowBinding((ConstraintLayout) rootView, titleText, contentLayout,
          subtitleText, filterImage, spinner, dividerTop, captionText, dividerBottom);
        }
        // Reached only by a break; getResourceName turns the failed id into its resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
