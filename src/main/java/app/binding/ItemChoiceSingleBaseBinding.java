/*
 * Declares the one title view of the single choice item layout and inflates that layout by id
 * through the data binding runtime. The inflate overloads chain from no parent and no attach, to
 * the default binding component, to inflateInternal.
 */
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
public abstract class ItemChoiceSingleBaseBinding extends ViewDataBinding  {

    public final TextView titleText;

    public ItemChoiceSingleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static ItemChoiceSingleBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemChoiceSingleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChoiceSingleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast to this type holds only when the binding made for this layout id extends it.
        return (ItemChoiceSingleBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_CHOICE_SINGLE, root, attachToRoot, bindingComponent);
    }
}
