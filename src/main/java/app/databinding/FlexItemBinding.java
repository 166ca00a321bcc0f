/*
 * Abstract data binding for the flex item layout, holding a flexbox container, an icon and two
 * text views. Both static inflate methods end in ViewDataBinding.inflateInternal with
 * LayoutIds.flex_item and cast the result to this type. The cast only succeeds if that layout's
 * binding extends this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.home.LayoutIds;

/**
 * Binding: FlexItemBinding.
 */
public abstract class FlexItemBinding extends ViewDataBinding {
    public final FlexboxLayout flexContainer;
    public final ImageFilterView iconView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public FlexItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flexContainer, ImageFilterView iconView, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexContainer = flexContainer;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public static FlexItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes the default DataBindingComponent registered on DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FlexItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // If attachToRoot is true, the inflated view is added to root. A ClassCastException is
        // thrown if the layout resolves to another binding type.
        return (FlexItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.flex_item, root, attachToRoot, component);
    }
}
