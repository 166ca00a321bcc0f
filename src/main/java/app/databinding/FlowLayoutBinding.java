/*
 * View binding for a ConstraintLayout whose children include a Flow helper, a content layout, a
 * badge image and a badge text. bind looks up each required child by id in a fixed order and
 * builds the binding only when all are found, and getRoot returns the root layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.home.ViewIds;

public final class FlowLayoutBinding implements ViewBinding {


    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Flow flowLayout;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatTextView badgeText;

    /**
     * bind passes the same root view for both root and innerLayout.
     */
    public FlowLayoutBinding(@NonNull ConstraintLayout root, @NonNull Flow flowLayout, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout innerLayout, @NonNull AppCompatImageView badgeImage, @NonNull AppCompatTextView badgeText) {
        this.root = root;
        this.flowLayout = flowLayout;
        this.contentLayout = contentLayout;
        this.innerLayout = innerLayout;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
    }

    @NonNull

    public static FlowLayoutBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception names
        // that view; a missing badge text, for example, reports ViewIds.badgeText and discards the
        // views already found.
        int i = ViewIds.flow;
        Flow flowLayout = (Flow) ViewBindings.findChildViewById(view, i);
        if (flowLayout != null) {
            i = ViewIds.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (contentLayout != null) {
                // The root itself serves as innerLayout; the cast throws ClassCastException if
                // view is not a ConstraintLayout.
                ConstraintLayout innerLayout = (ConstraintLayout) view;
                i = ViewIds.badgeImage;
                AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (badgeImage != null) {
                    i = ViewIds.badgeText;
                    AppCompatTextView badgeText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (badgeText != null) {
                        return new FlowLayoutBinding((ConstraintLayout) view, flowLayout, contentLayout, innerLayout, badgeImage, badgeText);
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
