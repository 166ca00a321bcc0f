/*
 * Binds the guideHomeSecond layout with view binding: a ConstraintLayout root holding a
 * GuideHomeView and a divider view. Both inflate methods pass the inflated root to bind. bind
 * looks up guideHomeView and then dividerView by id and throws NullPointerException naming the
 * first id that is missing.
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

public final class GuideHomeSecondBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GuideHomeView guideHomeView;

    @NonNull
    public final View dividerView;

    public GuideHomeSecondBinding(@NonNull ConstraintLayout rootLayout,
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
    public static GuideHomeSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideHomeSecondBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the view is added afterwards when requested, so bind
        // always receives the layout root. parent has to be non-null if attachToParent is true,
        // since addView is called on it.
        View root = inflater.inflate(LayoutIds.guideHomeSecond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideHomeSecondBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, the break leaves id holding the missing id. For example, a found
        // guideHomeView with a missing dividerView reports the resource name of
        // ViewIds.dividerView.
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

            // Casting requires the root to be a ConstraintLayout; otherwise ClassCastException is
            // thrown instead of the missing-view error.
            return new GuideHomeSecondBinding((ConstraintLayout) rootView, guideHomeView,
                    dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
