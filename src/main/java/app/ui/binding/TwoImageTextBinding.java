/*
 * Base binding for a layout with two image views and a text view. The constructor stores them in
 * final fields in the order left image, right image, label, and TwoImageTextBindingImpl supplies
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageTextBinding extends ViewDataBinding {
    public final ImageView rightImage;

    public final TextView labelText;

    public final ImageView leftImage;

    public TwoImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView leftImage, ImageView rightImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.labelText = labelText;
    }
}
