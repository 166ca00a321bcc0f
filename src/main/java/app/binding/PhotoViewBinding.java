/*
 * Declares the single PhotoView field of a photo layout and inflates photoViewLayout through data
 * binding, casting the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivan.core.widget.photoview.PhotoView;

import app.base.CommonLayoutIds;

public abstract class PhotoViewBinding extends ViewDataBinding {

    public final PhotoView photoView;

    public PhotoViewBinding(Object bindingComponent, View root, int localFieldCount, PhotoView photoView) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
    }

    public static PhotoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding created for photoViewLayout is not a
        // PhotoViewBinding.
        return (PhotoViewBinding) ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.photoViewLayout, root, attachToRoot, bindingComponent);
    }
}
