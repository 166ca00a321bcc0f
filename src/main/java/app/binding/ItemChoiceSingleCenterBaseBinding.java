package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ItemChoiceSingleCenterBaseBinding extends ViewDataBinding  {

    public final TextView titleText;

    public ItemChoiceSingleCenterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static ItemChoiceSingleCenterBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemChoiceSingleCenterBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChoiceSingleCenterBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemChoiceSingleCenterBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_CHOICE_SINGLE_CENTER, root, attachToRoot, bindingComponent);
    }
}
