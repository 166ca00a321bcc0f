/*
 * Holds the views of the LayoutIds.USER_LOGIN_PHONE layout and inflates it. The views are two
 * EditTexts, a checkbox, a button, five TextViews and two plain Views. Each argument is stored
 * once under its parameter's name. The one-argument and three-argument inflate methods fill in
 * defaults and delegate to the four-argument one, which casts what ViewDataBinding.inflateInternal
 * returns.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

/**
 * Holds the bound views of the layout that ItemCardBinding maps; subclasses pass them in this order.
 */
public abstract class BaseItemCardBinding extends ViewDataBinding  {

    public final AppCompatButton btLogin;
    public final CheckBox cbAgreement;
    public final EditText etPhone;
    public final EditText etCode;
    public final TextView sendVerifyCode;
    public final TextView tvDialogSubtitle;
    public final TextView tvDialogTip;
    public final TextView tvAgreement;
    public final TextView tvDialogTitle;
    public final View divider2;
    public final View dividerInput;

    /**
     * etPhone and etCode share a type, as do the five TextViews and the two Views. Their order
     * must match the subclass call exactly, since a swap compiles and silently exchanges, for
     * instance, the phone and code fields.
     */
    public BaseItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btLogin
        , CheckBox cbAgreement
        , EditText etPhone
        , EditText etCode
        , TextView sendVerifyCode
        , TextView tvDialogSubtitle
        , TextView tvDialogTip
        , TextView tvAgreement
        , TextView tvDialogTitle
        , View divider2
        , View dividerInput
        ) {
        // _localFieldCount is forwarded to ViewDataBinding; the constructor does nothing beyond
        // storing references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.cbAgreement = cbAgreement;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.sendVerifyCode = sendVerifyCode;
        this.tvDialogSubtitle = tvDialogSubtitle;
        this.tvDialogTip = tvDialogTip;
        this.tvAgreement = tvAgreement;
        this.tvDialogTitle = tvDialogTitle;
        this.divider2 = divider2;
        this.dividerInput = dividerInput;
    }

    public static BaseItemCardBinding inflate(LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, so the returned binding's root view
        // has no parent.
        return inflate(inflater, null, false);
    }
    public static BaseItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BaseItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If the binding for USER_LOGIN_PHONE is not a BaseItemCardBinding, this cast throws
        // ClassCastException.
        return (BaseItemCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.USER_LOGIN_PHONE, root, attachToRoot, bindingComponent);
    }
}
