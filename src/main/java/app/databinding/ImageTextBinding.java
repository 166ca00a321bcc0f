/*
 * Abstract data binding that keeps references to an ImageFilterView and a TextView passed in by a
 * concrete subclass such as ImageTextBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding: ImageTextBinding.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageFilterView imageView;
    public final TextView textView;
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView imageView, TextView textView) {
        // The local field count is passed through unchanged; ImageTextBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
