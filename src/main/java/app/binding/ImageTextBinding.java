/*
 * Holds the views of an image-and-text layout, assigned once by a subclass constructor; the fields
 * are public and final, so callers reach the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView tvTitle;

    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // tvTitle is the same view object as subtitleText, so changes made through either name
        // affect one view.
        this.tvTitle = subtitleText;
    }
}
