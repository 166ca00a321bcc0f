/*
 * View binding for item_divider. inflate builds the layout unattached, optionally adds it to the
 * parent, and passes the root to bind. bind looks up three required children by id and wraps them
 * together with the root. A missing child stops the lookup at that point and throws
 * NullPointerException naming the id that failed. containerLayout is the root cast again, so root
 * and containerLayout are the same object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class ItemDividerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout containerLayout;

    public ItemDividerBinding(@NonNull ConstraintLayout root, @NonNull View divider,
            @NonNull LinearLayout contentLayout, @NonNull TextView titleView,
            @NonNull ConstraintLayout containerLayout) {
        this.root = root;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterward means bind always receives the layout's
        // own root; with attach true the inflater would return the parent instead. Passing parent
        // still lets it build layout params.
        View root = inflater.inflate(LayoutRes.item_divider, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDividerBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so the error path after the block names the one that was not
        // found.
        int id;
        // A labeled block: break missingId skips straight past the return to the error path, so
        // only a complete lookup reaches the constructor.
        missingId: {
            id = ViewIds.divider;
            // findChildViewById searches the descendants of rootView. The order of checks decides
            // which missing id is reported; for example, if both divider and divider_title are
            // absent, the message names divider.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.divider_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Not a lookup: rootView itself must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new ItemDividerBinding((ConstraintLayout) rootView, divider, contentLayout,
                    titleView, containerLayout);
        }
        // getResourceName turns the id into its package:type/name string for the message; an id
        // unknown to the resources makes this call throw NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
