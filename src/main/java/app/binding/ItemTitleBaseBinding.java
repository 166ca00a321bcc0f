/*
 * Holds the title text view of the title item layout and inflates that layout. The two shorter
 * inflate overloads default the parent to null, attachment to false and the component to
 * DataBindingUtil's default. The full overload then calls inflateInternal with ITEM_TITLE.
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
public abstract class ItemTitleBaseBinding extends ViewDataBinding  {

    public final TextView titleText;

    public ItemTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static ItemTitleBaseBinding inflate(LayoutInflater inflater) {
        // The root is not attached to any parent, so the caller adds the returned root view where
        // needed.
        return inflate(inflater, null, false);
    }
    public static ItemTitleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTitleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemTitleBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_TITLE, root, attachToRoot, bindingComponent);
    }
}
