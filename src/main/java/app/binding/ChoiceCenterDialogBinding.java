/*
 * Holds the single RecyclerView of the centered single-choice dialog layout, which a subclass
 * supplies from its binding slots. The inflate overloads fill in a null parent, no attachment and
 * the default component, then inflate CommonLayoutIds.DIALOG_CHOICE_SINGLE_CENTER through
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CommonLayoutIds;

/**
 * Holds the bound views of the layout that RecyclerPanelBinding maps; subclasses pass them in this order.
 */
public abstract class ChoiceCenterDialogBinding extends ViewDataBinding  {

    public final RecyclerView recyclerView;

    /**
     * The view passed here is the field's only source; the class performs no lookup of its own.
     */
    public ChoiceCenterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ChoiceCenterDialogBinding inflate(LayoutInflater inflater) {
        // Returns a detached root, leaving the caller to add it to a window or parent.
        return inflate(inflater, null, false);
    }
    public static ChoiceCenterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ChoiceCenterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Succeeds only when the binding created for DIALOG_CHOICE_SINGLE_CENTER is a subclass of
        // this type; otherwise the cast throws ClassCastException.
        return (ChoiceCenterDialogBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.DIALOG_CHOICE_SINGLE_CENTER, root, attachToRoot, bindingComponent);
    }
}
