/*
 * Abstract binding holding the root frame, icon image and text view of an image-and-text layout.
 * Subclasses map the views and pass them in, and the constructor stores them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageFilterView iconImage;

    @NonNull
    public final TextView textView;

    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             FrameLayout rootFrame, ImageFilterView iconImage, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.textView = textView;
    }
}
