/*
 * Base binding for a layout with one button, one image and one text view.
 * ButtonImageTextBindingImpl finds the three views and passes them to this constructor, which
 * stores them in final fields that callers read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTextBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final ImageView iconImage;

    public final TextView labelText;

    /**
     * Views arrive in the order button, image, text, so an implementation must pass its mapped
     * slots in this order.
     */
    public ButtonImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton actionButton, ImageView iconImage,
                                  TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
