/*
 * Holds the root ConstraintLayout and two required child views of the guide screen layout. It is
 * built either by inflating that layout or by binding a view that already exists. Both inflate
 * overloads end in bind, which looks the children up by id and throws with the missing id's
 * resource name rather than return a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.home.LayoutIds;
import app.home.ViewIds;

import com.solrivan.core.widget.GuideHomeView;

public final class GuideHomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GuideHomeView guideView;

    @NonNull
    public final View overlayView;

    public GuideHomeBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull GuideHomeView guideView,
                            @NonNull View overlayView) {
        this.rootLayout = rootLayout;
        this.guideView = guideView;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideHomeBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflates without attaching so the view can be added by hand below; with attachToParent
        // true, parent must not be null.
        View inflated = inflater.inflate(LayoutIds.guideHome, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static GuideHomeBinding bind(@NonNull View view) {
        int guideViewId = ViewIds.guideView;
        GuideHomeView guideView = (GuideHomeView) ViewBindings.findChildViewById(view, guideViewId);
        if (guideView != null) {
            int overlayViewId = ViewIds.overlayView;
            View overlayView = ViewBindings.findChildViewById(view, overlayViewId);
            if (overlayView != null) {
                // The root itself is cast, so a root that is not a ConstraintLayout throws
                // ClassCastException here.
                return new GuideHomeBinding((ConstraintLayout) view, guideView, overlayView);
            }
            // Reuses the id variable so the error names whichever child is missing. For example,
            // if guideView is found but overlayView is absent, the message carries the overlay's
            // resource name.
            guideViewId = overlayViewId;
        }
        String missingId = view.getResources().getResourceName(guideViewId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
