/*
 * Abstract base that keeps the single ImageFilterView its subclass constructor passes in.
 * ImageFilterLayoutBinding supplies it from mapped slot 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Adds no behaviour beyond storing that view.
 */
public abstract class ImageFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView imageView;

    public ImageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageFilterView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
