/*
 * Holds the province name text view and inflates the single-choice centered item layout for it.
 * The three inflate overloads pass a null parent, no attachment and the default binding component
 * on to inflateInternal with ITEM_CHOICE_SINGLE_CENTER.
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
public abstract class ProvinceItemBinding extends ViewDataBinding  {

    public final TextView provinceName;

    public ProvinceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView provinceName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.provinceName = provinceName;
    }

    public static ProvinceItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }
    public static ProvinceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProvinceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes inflateInternal returns a binding of this type for that layout.
        return (ProvinceItemBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_CHOICE_SINGLE_CENTER, root, attachToRoot, bindingComponent);
    }
}
