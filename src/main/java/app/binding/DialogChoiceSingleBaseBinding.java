/*
 * Holds the title TextView, RecyclerView and cancel TextView of the single-choice dialog layout,
 * which a subclass supplies from mapped slots. The static inflate overloads supply defaults for
 * the parent, attachment and binding component. They then inflate
 * CommonLayoutIds.DIALOG_CHOICE_SINGLE through ViewDataBinding.inflateInternal and cast the result
 * to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class DialogChoiceSingleBaseBinding extends ViewDataBinding  {

    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView cancelText;

    /**
     * Views arrive in slot order: title, list, cancel. Swapping the two TextViews compiles but
     * exchanges the fields.
     */
    public DialogChoiceSingleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , RecyclerView recyclerView
        , TextView cancelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.cancelText = cancelText;
    }

    public static DialogChoiceSingleBaseBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false give a root that is not attached to any parent.
        return inflate(inflater, null, false);
    }
    public static DialogChoiceSingleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogChoiceSingleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException unless the binding created for DIALOG_CHOICE_SINGLE extends
        // this class.
        return (DialogChoiceSingleBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.DIALOG_CHOICE_SINGLE, root, attachToRoot, bindingComponent);
    }
}
