/*
 * Holds the tab name text and tab indicator views of the tab item layout and inflates that layout.
 * tabText and label are further names for the same TextView as tvTabName, so a change made through
 * any of the three shows on one view. The inflate overloads chain toward inflateInternal with
 * ITEM_TAB, defaulting to no parent and the default binding component.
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
public abstract class ItemTabBaseBinding extends ViewDataBinding  {

    public final TextView tvTabName;
    public final TextView tabText;
    public final TextView label;
    public final View tabIndicator;

    public ItemTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTabName
        , View tabIndicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabName = tvTabName;
        // These are aliases, not separate views: all three fields hold the one tvTabName
        // reference.
        this.tabText = tvTabName;
        this.label = tvTabName;
        this.tabIndicator = tabIndicator;
    }

    public static ItemTabBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemTabBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTabBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemTabBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_TAB, root, attachToRoot, bindingComponent);
    }
}
