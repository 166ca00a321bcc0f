/*
 * Abstract data-binding base holding an ImageFilterView and an ImageView, with inflate overloads
 * that resolve LayoutRes.item_picture through ViewDataBinding.inflateInternal. Each overload
 * delegates to the next with defaults, ending in a cast of whatever binding the mapper creates for
 * that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import calendar.LayoutRes;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding  {

    public final ImageFilterView imageFilter;
    public final ImageView avatarImage;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView imageFilter
        , ImageView avatarImage
        ) {
        // Base state is set up first; the two views are then stored as given, in constructor
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFilter = imageFilter;
        this.avatarImage = avatarImage;
    }

    public static ImageTextBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ImageTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast requires the mapper's binding for item_picture to be a subclass of this type.
     */
    public static ImageTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ImageTextBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_picture, root, attachToRoot, bindingComponent);
    }
}
