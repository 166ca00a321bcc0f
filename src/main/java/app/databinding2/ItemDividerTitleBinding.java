/*
 * View binding for item_divider_title. inflate builds the layout without attaching it, adds it to
 * the parent only when asked, and hands the root to bind. bind casts the root to ConstraintLayout
 * and then requires three descendants, checked in the order item_title, item_subtitle,
 * item_divider. A missing view ends the lookup there with a NullPointerException naming that id.
 * root and contentLayout are the same object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class ItemDividerTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View divider;

    public ItemDividerTitleBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull View divider) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDividerTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call, so the returned view is the layout root;
        // the parent only supplies layout params.
        View root = inflater.inflate(LayoutRes.item_divider_title, parent, false);
        // Calling with attachToParent true and a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDividerTitleBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the exception can name whichever id failed.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ViewIds.item_title;
            // Example: if item_title is found but item_subtitle is not, id holds item_subtitle
            // when the break happens, and the message names it.
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.item_subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ViewIds.item_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            // Required even though it is typed as a plain View; any view type with this id passes.
            if (divider == null) {
                break missingId;
            }

            // Both root arguments are the same rootView cast, so the binding's root and
            // contentLayout refer to one object.
            return new ItemDividerTitleBinding((ConstraintLayout) rootView, contentLayout,
                    titleView, subtitleView, divider);
        }
        // Reached only through a break; the resource name comes from rootView's resources, which
        // throw NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
