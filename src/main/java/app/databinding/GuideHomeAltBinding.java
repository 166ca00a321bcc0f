/*
 * Binds the guideHomeAlt layout through view binding rather than data-binding expressions: a
 * ConstraintLayout root holding a GuideHomeView and a divider view. Both inflate methods end in
 * bind. bind looks up the two children by id, in a fixed order, and throws with the resource name
 * of the first id it cannot find.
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

public final class GuideHomeAltBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GuideHomeView guideHomeView;

    @NonNull
    public final View dividerView;

    public GuideHomeAltBinding(@NonNull ConstraintLayout rootLayout,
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
    public static GuideHomeAltBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideHomeAltBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the view by hand, so the returned root is
        // always the inflated layout itself. parent must be non-null whenever attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(LayoutIds.guideHomeAlt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideHomeAltBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the id that was
        // searched last. For example, if guideHomeView is found but dividerView is not, id is
        // ViewIds.dividerView and its name goes into the message.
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

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new GuideHomeAltBinding((ConstraintLayout) rootView, guideHomeView, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
