/*
 * Holds typed references to the image, subtitle, footer, input field and title of a form layout.
 * They are looked up once, so callers reach them without repeated findViewById calls. inflate
 * creates the view tree and passes it to bind, which checks each required child in a fixed order
 * and throws on the first one not found, naming its resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class EditFormBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageFilterView imageView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    public final AppCompatEditText inputField;

    public final AppCompatTextView titleText;

    public EditFormBinding(ConstraintLayout root, ImageFilterView imageView,
            AppCompatTextView subtitleText, AppCompatTextView footerText,
            AppCompatEditText inputField, AppCompatTextView titleText) {
        this.root = root;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.inputField = inputField;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static EditFormBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params;
        // when attachToParent is true, the parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(LayoutRes.layout_fragment_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditFormBinding bind(View rootView) {
        // id holds the first required view that was not found
        int id;
        // id is set before each search, so breaking out leaves it on the failing view; e.g. with
        // image and subtitle present but footer absent, input and title are never searched and the
        // error names footer.
        missingId: {
            id = ViewIds.image;
            ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.footer;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ViewIds.input;
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = ViewIds.title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only if all five views exist; a root that is not a ConstraintLayout fails
            // the cast.
            return new EditFormBinding((ConstraintLayout) rootView, imageView, subtitleText,
                    footerText, inputField, titleText);
        }
        // getResourceName returns the full package:type/entry form, so the message identifies the
        // exact id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
