/*
 * Holds fourteen views of the LayoutIds.item_course layout as public final fields and inflates
 * that layout. A subclass passes the views in constructor order. Each view is stored once under
 * its parameter's name, and none of them gets a second name. The inflate overloads default their
 * missing arguments and finish in ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

/**
 * Holds the bound views of the layout that FilterPanelBindingImpl maps; subclasses pass them in this order.
 */
public abstract class FilterPanelBinding extends ViewDataBinding  {

    public final ConstraintLayout c;
    public final ConstraintLayout q;
    public final ImageFilterView u;
    public final ImageFilterView w0;
    public final TextView S1;
    public final TextView W1;
    public final TextView Z1;
    public final TextView f2;
    public final TextView O2;
    public final TextView h3;
    public final TextView n3;
    public final View N3;
    public final View Q3;
    public final ImageFilterView T3;

    /**
     * The argument order must match the subclass call exactly. c and q are both ConstraintLayout,
     * and u, w0 and T3 are all ImageFilterView, so swapping same-typed arguments compiles but
     * stores the wrong view in each field.
     */
    public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout c
        , ConstraintLayout q
        , ImageFilterView u
        , ImageFilterView w0
        , TextView S1
        , TextView W1
        , TextView Z1
        , TextView f2
        , TextView O2
        , TextView h3
        , TextView n3
        , View N3
        , View Q3
        , ImageFilterView T3
        ) {
        // The fields are final and are set only here, so a binding keeps the same view references
        // for its whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.q = q;
        this.u = u;
        this.w0 = w0;
        this.S1 = S1;
        this.W1 = W1;
        this.Z1 = Z1;
        this.f2 = f2;
        this.O2 = O2;
        this.h3 = h3;
        this.n3 = n3;
        this.N3 = N3;
        this.Q3 = Q3;
        this.T3 = T3;
    }

    public static FilterPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FilterPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FilterPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If the binding class registered for item_course is not a FilterPanelBinding, this cast
        // throws ClassCastException.
        return (FilterPanelBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_course, root, attachToRoot, bindingComponent);
    }
}
