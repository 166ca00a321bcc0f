/*
 * Holds the recycler view of the pop top layout and inflates that layout. The inflate overloads
 * chain from one argument to four, filling in a null parent, no attachment and the default binding
 * component. Each path ends in inflateInternal with POP_TOP.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class PopTopBaseBinding extends ViewDataBinding  {

    /**
     * Nothing here sets an adapter or layout manager on this view.
     */
    public final RecyclerView recyclerView;

    public PopTopBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static PopTopBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static PopTopBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopTopBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes inflateInternal yields a binding of this type for POP_TOP.
        return (PopTopBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.POP_TOP, root, attachToRoot, bindingComponent);
    }
}
