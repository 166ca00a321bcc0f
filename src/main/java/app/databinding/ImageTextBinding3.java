/*
 * Abstract data binding base that holds one ImageView and one TextView. Subclasses such as
 * LinearBinding locate the two views and pass them, image first, to the constructor, which stores
 * them after the runtime setup in super.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;
    public ImageTextBinding3(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

}
