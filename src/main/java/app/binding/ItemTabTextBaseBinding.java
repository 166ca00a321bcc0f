/*
 * Holds the single tab text view of the tab text layout and inflates that layout. The shorter
 * inflate overloads pass a null parent, no attachment and the default binding component on to the
 * full overload. That overload calls inflateInternal with ITEM_TAB_TEXT and casts the result to
 * this type.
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
public abstract class ItemTabTextBaseBinding extends ViewDataBinding  {

    public final TextView tabText;

    public ItemTabTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tabText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabText = tabText;
    }

    public static ItemTabTextBaseBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }
    public static ItemTabTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTabTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemTabTextBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_TAB_TEXT, root, attachToRoot, bindingComponent);
    }
}
