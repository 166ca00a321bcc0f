/*
 * Plain view binding for the status item. inflate creates the layout, and bind looks up the icon,
 * divider and status text by id under the root. bind stops at the first view it cannot find and
 * throws. The divider is also exposed under a second field name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.home.LayoutIds;
import app.home.ViewIds;

/**
 * View binding for the status item layout.
 */
public final class ItemStatusBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView iconView;
    public final View dividerView;
    public final AppCompatTextView statusText;
    /** The divider under the name the class choice list uses. */
    public final View line;
    public ItemStatusBinding(ConstraintLayout root, AppCompatImageView iconView,
            View dividerView, AppCompatTextView statusText) {
        this.root = root;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.statusText = statusText;
        // line and dividerView are the same view.
        this.line = dividerView;
    }
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
    public static ItemStatusBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the inflated root comes back rather than the
        // parent. It is then added by hand when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.item_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static ItemStatusBinding bind(View rootView) {
        // viewId is updated before each lookup, so when one fails the code after the nested ifs
        // reports that id. For example, if the divider is absent, viewId still holds
        // ViewIds.dividerView.
        int viewId = ViewIds.iconView;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, viewId);
        if (iconView != null) {
            viewId = ViewIds.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, viewId);
            if (dividerView != null) {
                viewId = ViewIds.statusText;
                AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, viewId);
                if (statusText != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    return new ItemStatusBinding((ConstraintLayout) rootView, iconView, dividerView, statusText);
                }
            }
        }
        // Turns the numeric id of the missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
