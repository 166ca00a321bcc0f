/*
 * Abstract data-binding base that exposes eight views of one inflated view tree as public final
 * fields. A generated subclass passes the views to the constructor. The three static inflate
 * overloads fill in defaults and end in ViewDataBinding.inflateInternal with
 * LayoutIds.USER_ID_CARD, and the binding it builds is cast to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

/**
 * Holds the bound views of the layout that SettingItemBinding maps; subclasses pass them in this order.
 */
public abstract class BaseSettingItemBinding extends ViewDataBinding  {

    public final Button submitButton;
    public final CheckBox checkBox;
    public final AppCompatImageView commonBack;
    public final EditText nameInput;
    public final EditText idCardInput;
    public final TextView tvSettingTitle;
    public final TextView tipsText;
    public final View dividerInput;

    /**
     * Views are matched by position, so swapping the two EditText or the two TextView arguments
     * still compiles but binds each field to the other view.
     */
    public BaseSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , CheckBox checkBox
        , AppCompatImageView commonBack
        , EditText nameInput
        , EditText idCardInput
        , TextView tvSettingTitle
        , TextView tipsText
        , View dividerInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.commonBack = commonBack;
        this.nameInput = nameInput;
        this.idCardInput = idCardInput;
        this.tvSettingTitle = tvSettingTitle;
        this.tipsText = tipsText;
        this.dividerInput = dividerInput;
    }

    public static BaseSettingItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are dropped and the view stays
        // detached, so the caller has to add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }
    public static BaseSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BaseSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for this layout id is not a
        // BaseSettingItemBinding.
        return (BaseSettingItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.USER_ID_CARD, root, attachToRoot, bindingComponent);
    }
}
