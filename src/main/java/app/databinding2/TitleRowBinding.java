/*
 * View binding for title_row. inflate builds the layout unattached, adds it to a parent only on
 * request, and calls bind. bind casts the root to ConstraintLayout, then requires row_title and
 * subtitle among its descendants. A missing view throws NullPointerException naming the first id
 * not found. root and contentLayout are the same object.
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

public final class TitleRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public TitleRowBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitleRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are dropped until addView supplies params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is the row's own root, which bind
        // expects.
        View root = inflater.inflate(LayoutRes.title_row, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleRowBinding bind(@NonNull View rootView) {
        // Remembers the id being looked up, so the exception after the block names it.
        int id;
        missingId: {
            // A cast, not a lookup: a root that is not a ConstraintLayout throws
            // ClassCastException before any id check.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ViewIds.row_title;
            // Example: a layout lacking row_title breaks out with id equal to row_title, and
            // subtitle is never searched.
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // Both the root and contentLayout arguments come from rootView, so they are the same
            // object.
            return new TitleRowBinding((ConstraintLayout) rootView, contentLayout, titleView,
                    subtitleView);
        }
        // Reached only by a break. getResourceName throws NotFoundException if the id is not in
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
