/*
 * Wraps an item_counters layout in a holder of typed references to its three text views. The views
 * are found once by id, so callers avoid repeated lookups. inflate builds the view tree and then
 * calls bind, which looks up each required child and fails fast, naming the first one absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class CountersBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    /** The names the exam statistics rows use. */
    public final AppCompatTextView examNameText;

    public final AppCompatTextView scoreText;

    public CountersBinding(ConstraintLayout root, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // examNameText and scoreText are second names for the same view objects as firstText and
        // secondText, not separate views.
        this.examNameText = firstText;
        this.scoreText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CountersBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent can still supply layout params; parent
        // must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(LayoutRes.item_counters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CountersBinding bind(View rootView) {
        // id holds the first required view that was not found
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was not
        // found; e.g. if middleText is absent, title is never searched and the message names
        // middleText.
        missingId: {
            id = ViewIds.primaryText;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.middleText;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.title;
            AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast.
            return new CountersBinding((ConstraintLayout) rootView, firstText, secondText,
                    thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
