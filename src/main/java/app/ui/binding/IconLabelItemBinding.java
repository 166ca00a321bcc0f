/*
 * Abstract binding for the icon_label_item layout that stores the icon and title views passed in
 * by a subclass, plus static helpers that inflate that layout through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

/**
 * 系统生成的布局绑定类。
 */
public abstract class IconLabelItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView ivCheck;
    public final TextView title;

    public IconLabelItemBinding(Object component, View view, int flag, ImageView icon, TextView title) {
        super(component, view, flag);
        this.icon = icon;
        this.ivCheck = icon;
        this.title = title;
    }
    /** 创建系统生成的绑定类实例。 */
    public static IconLabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Delegates with DataBindingUtil's default component, so callers without their own
        // DataBindingComponent get the app-wide one.
        return inflateWith(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }
    /** 使用指定的绑定组件创建绑定类实例。 */
    public static IconLabelItemBinding inflateWith(LayoutInflater inflater, ViewGroup parent, boolean attach, Object component) {
        // When attach is true the inflated view is added to parent; parent can still supply layout
        // params when attach is false.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.icon_label_item, parent, attach, component);
    }
}
