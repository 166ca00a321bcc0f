/*
 * Holds the views of an image-filter layout: an inner ConstraintLayout, an ImageFilterView and one
 * text view, each assigned once by a subclass constructor that maps them from the inflated tree.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFilterTextBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageFilterView imageFilter;
    public final TextView text;

    public ImageFilterTextBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageFilterView imageFilter, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageFilter = imageFilter;
        this.text = text;
    }
}
