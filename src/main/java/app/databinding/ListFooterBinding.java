/*
 * View binding for a LinearLayout that holds two text views. inflate creates the layout and
 * attaches it only on request, then bind looks up both children by id and builds the binding,
 * throwing if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.home.LayoutIds;
import app.home.ViewIds;

public final class ListFooterBinding implements ViewBinding {


    @NonNull

    public final LinearLayout root;

    @NonNull

    public final TextView firstText;

    @NonNull

    public final TextView secondText;

    /** The arrow after a folder's name: the screens' name for firstText. */
    @NonNull
    public final TextView tvFolderArrow;

    /**
     * tvFolderArrow is set to the same TextView as firstText, so both fields refer to one view.
     */
    public ListFooterBinding(@NonNull LinearLayout root, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tvFolderArrow = firstText;
    }

    @NonNull

    public static ListFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and then adding the view by hand means the inflated
        // layout, not the parent, is what gets bound; when z is true, viewGroup must be non-null
        // or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(LayoutIds.listFooter, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull

    public static ListFooterBinding bind(@NonNull View view) {
        // firstText is looked up before secondText, so when both are missing the exception names
        // firstText's id.
        int i = ViewIds.firstText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ViewIds.secondText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new ListFooterBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
