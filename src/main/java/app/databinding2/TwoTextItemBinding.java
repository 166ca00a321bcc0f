/*
 * Binds the two_text_item layout through view binding: inflate builds the view tree, then bind
 * looks up a title, a subtitle and an image by id and wraps them with the root. Any missing view
 * stops binding with a NullPointerException naming that id.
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

public final class TwoTextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageFilterView imageView;

    public TwoTextItemBinding(
        @NonNull ConstraintLayout rootLayout
        ,@NonNull TextView titleView
        ,@NonNull TextView subtitleView
        ,@NonNull ImageFilterView imageView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the view is added by hand when
        // attachToParent is true.
        View root = inflater.inflate(LayoutRes.two_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextItemBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in a fixed order and each assigns id first, so a break leaves id at the view
        // that was not found; for example if title_view exists but subtitle_view does not, the
        // message names subtitle_view.
        missingId: {
            id = ViewIds.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ViewIds.item_icon;
            ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
            return new TwoTextItemBinding((ConstraintLayout) rootView, titleView, subtitleView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
