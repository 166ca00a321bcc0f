/*
 * View binding for two_label_row, a RelativeLayout row with a title and a subtitle label. inflate
 * builds the layout unattached, adds it to a parent when asked, and calls bind. bind casts the
 * root to RelativeLayout, then requires label_title and label_subtitle among its descendants. A
 * missing view throws NullPointerException naming the id that failed. root and contentLayout refer
 * to one object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class TwoLabelRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public TwoLabelRowBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout contentLayout,
            @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TwoLabelRowBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are built for the root; the caller attaches it and
        // supplies params through addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoLabelRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout root rather than the parent.
        View root = inflater.inflate(LayoutRes.two_label_row, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoLabelRowBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up for the error message.
        int id;
        missingId: {
            // The root itself must be a RelativeLayout; otherwise ClassCastException is thrown
            // before any lookup.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = ViewIds.label_title;
            // Checked first, so if both labels are missing the message names label_title.
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.label_subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // Root and contentLayout are the same rootView cast twice.
            return new TwoLabelRowBinding((RelativeLayout) rootView, contentLayout, titleView,
                    subtitleView);
        }
        // Only a break reaches here; an id unknown to the resources makes getResourceName throw
        // NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
