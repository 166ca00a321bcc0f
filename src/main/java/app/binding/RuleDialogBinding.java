/*
 * Holds the title, content, cancel and confirm text views of the rule dialog layout and inflates
 * that layout. The buttons are typed as TextView, so only TextView and View methods are available
 * on them without a cast. Inflation chains from the one-argument overload, through defaults for
 * parent, attachment and binding component, to inflateInternal with DIALOG_APP_RULE.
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
public abstract class RuleDialogBinding extends ViewDataBinding  {

    public final TextView titleText;
    public final TextView contentText;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public RuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView contentText
        , TextView cancelButton
        , TextView confirmButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public static RuleDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static RuleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent supplies the component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RuleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RuleDialogBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.DIALOG_APP_RULE, root, attachToRoot, bindingComponent);
    }
}
