/*
 * Inflates the class row layout and finds its image and name views by id once, keeping them in
 * final fields along with the inflated root. It uses plain view lookup rather than the data
 * binding runtime, so there are no dirty flags or rebinds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import calendar.LayoutRes;
import calendar.ViewIds;

/** View binding of a class row in the class choice popup: its mark and its name. */
public final class GradeItemBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final ImageView image;
    @NonNull public final TextView nameText;

    private GradeItemBinding(@NonNull View root) {
        this.root = root;
        this.image = root.findViewById(ViewIds.grade_image);
        this.nameText = root.findViewById(ViewIds.grade_name);
    }

    @NonNull
    public static GradeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot true and a non-null parent, LayoutInflater.inflate returns the parent,
        // so root and the id lookups then start from the parent.
        return new GradeItemBinding(inflater.inflate(LayoutRes.grade_item, parent, attachToRoot));
    }

    @NonNull
    @Override
    public View getRoot() { return root; }
}
