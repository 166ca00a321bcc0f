/*
 * Abstract holder for an avatar image and a name text, which a subclass passes to the constructor
 * and which are kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView avatar;
    @NonNull
    public final TextView nameText;

    public ImageLabelBaseBinding(Object object, View view, int n, ImageFilterView imageFilterView, TextView textView) {
        super(object, view, n);
        this.avatar = imageFilterView;
        this.nameText = textView;
    }
}
