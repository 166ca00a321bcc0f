/*
 * Binds the guideHome layout with view binding: a ConstraintLayout root holding a GuideHomeView
 * and a divider view. Both inflate methods pass the inflated root to bind. bind finds the two
 * children by id, first guideHomeView and then dividerView, and throws naming the first id that is
 * not found.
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

import com.solrivan.core.widget.GuideHomeView;

import app.home.LayoutIds;
import app.home.ViewIds;

public final class GuideHomeBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GuideHomeView guideHomeView;

    @NonNull
    public final View dividerView;

    public GuideHomeBinding2(@NonNull ConstraintLayout rootLayout,
                             @NonNull GuideHomeView guideHomeView,
                             @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.guideHomeView = guideHomeView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuideHomeBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideHomeBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so the binding's root is the
        // inflated layout and not the parent. A null parent combined with attachToParent true
        // fails at addView.
        View root = inflater.inflate(LayoutIds.guideHome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideHomeBinding2 bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the return with id set to the id being searched. With
        // guideHomeView present but no dividerView, the exception names ViewIds.dividerView.
        missingId: {
            id = ViewIds.guideHomeView;
            GuideHomeView guideHomeView = ViewBindings.findChildViewById(rootView, id);
            if (guideHomeView == null) {
                break missingId;
            }

            id = ViewIds.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other view type makes this cast throw
            // ClassCastException.
            return new GuideHomeBinding2((ConstraintLayout) rootView, guideHomeView, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
