/*
 * Wraps a layout with one image view, reachable as imageView or ivImage, which are the same
 * object. The shorter inflate forwards to the longer one with the library's default component,
 * which inflates the image_filter layout through inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import calendar.LayoutRes;

public abstract class ImageFilterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageView;
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivImage;

    public ImageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivImage = imageView;
    }

    @NonNull
    public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root, so root must then be non-null;
        // with false, root only supplies layout parameters.
        return (ImageFilterBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.image_filter, root, attachToRoot, component);
    }
}
