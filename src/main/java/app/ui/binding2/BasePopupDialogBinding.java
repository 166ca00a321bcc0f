/*
 * Holds the views of the LayoutIds.USER_LOGIN layout and inflates it. Its fields match
 * BaseItemCardBinding's except that etAccount and etPassword stand where etPhone and etCode are,
 * sendVerifyCode is absent, and ivEye and rootLayout are added. Neither class extends the other.
 * Every argument is stored once under its own name, and the inflate overloads end in
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

/**
 * Holds the bound views of the layout that PopupDialogBinding maps; subclasses pass them in this order.
 */
public abstract class BasePopupDialogBinding extends ViewDataBinding  {

    public final AppCompatButton btLogin;
    public final CheckBox cbAgreement;
    /**
     * This is whichever ConstraintLayout the subclass passes; nothing in this class makes it the
     * same view as getRoot().
     */
    public final ConstraintLayout rootLayout;
    public final EditText etAccount;
    public final EditText etPassword;
    public final ImageView ivEye;
    public final TextView tvDialogSubtitle;
    public final TextView tvDialogTip;
    public final TextView tvAgreement;
    public final TextView tvDialogTitle;
    public final View divider2;
    public final View dividerInput;

    /**
     * etAccount and etPassword share a type, as do the four TextViews and the two trailing Views.
     * A subclass that passes them out of order still compiles but stores each view under the wrong
     * name.
     */
    public BasePopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btLogin
        , CheckBox cbAgreement
        , ConstraintLayout rootLayout
        , EditText etAccount
        , EditText etPassword
        , ImageView ivEye
        , TextView tvDialogSubtitle
        , TextView tvDialogTip
        , TextView tvAgreement
        , TextView tvDialogTitle
        , View divider2
        , View dividerInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.cbAgreement = cbAgreement;
        this.rootLayout = rootLayout;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.ivEye = ivEye;
        this.tvDialogSubtitle = tvDialogSubtitle;
        this.tvDialogTip = tvDialogTip;
        this.tvAgreement = tvAgreement;
        this.tvDialogTitle = tvDialogTitle;
        this.divider2 = divider2;
        this.dividerInput = dividerInput;
    }

    public static BasePopupDialogBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }
    public static BasePopupDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BasePopupDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException unless the binding that DataBindingUtil creates for
        // USER_LOGIN is a BasePopupDialogBinding subclass.
        return (BasePopupDialogBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.USER_LOGIN, root, attachToRoot, bindingComponent);
    }
}
