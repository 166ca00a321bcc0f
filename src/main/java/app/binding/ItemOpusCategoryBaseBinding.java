package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ItemOpusCategoryBaseBinding extends ViewDataBinding  {

    public final ImageFilterView coverImage;
    public final TextView nameText;

    public ItemOpusCategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView coverImage
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
    }

    public static ItemOpusCategoryBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemOpusCategoryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOpusCategoryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemOpusCategoryBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_OPUS_CATEGORY, root, attachToRoot, bindingComponent);
    }
}
