/*
 * Binds the image_item layout through view binding: inflate builds the view tree and bind looks up
 * the one child view by id, returning a binding that holds the root and that image. The same image
 * object is also exposed as browserImage.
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

public final class ImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageFilterView imageView;
    public final ImageFilterView browserImage;

    public ImageItemBinding(
        @NonNull ConstraintLayout rootLayout
        ,@NonNull ImageFilterView imageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.browserImage = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then adds
        // the view by hand when asked.
        View root = inflater.inflate(LayoutRes.image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block lets a failed lookup jump past the return to the throw below, with id
        // still holding the id that was not found.
        missingId: {
            id = ViewIds.item_image;
            ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ImageItemBinding((ConstraintLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
