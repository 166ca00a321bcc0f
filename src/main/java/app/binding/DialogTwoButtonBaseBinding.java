/*
 * Holds the title, cancel and confirm TextViews of the two-button dialog layout, which a subclass
 * supplies from its mapped slots. The inflate overloads chain down with a null parent, no
 * attachment and the default component. They end by inflating CommonLayoutIds.dialog_two_button
 * through ViewDataBinding.inflateInternal.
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
public abstract class DialogTwoButtonBaseBinding extends ViewDataBinding  {

    public final TextView tvDialogTitle;
    public final TextView tvDialogCancel;
    public final TextView tvDialogConfirm;

    /**
     * Order matters: title, cancel, confirm. Swapping cancel and confirm would still compile but
     * exchange the two buttons' views.
     */
    public DialogTwoButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDialogTitle
        , TextView tvDialogCancel
        , TextView tvDialogConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDialogTitle = tvDialogTitle;
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
    }

    public static DialogTwoButtonBaseBinding inflate(LayoutInflater inflater) {
        // Returns a detached view tree because no parent is given.
        return inflate(inflater, null, false);
    }
    public static DialogTwoButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTwoButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires the binding created for dialog_two_button to extend this class;
        // otherwise it throws ClassCastException.
        return (DialogTwoButtonBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.dialog_two_button, root, attachToRoot, bindingComponent);
    }
}
