/*
 * Abstract data-binding base for LayoutRes.fragment_collect_other holding a nested
 * CommonTopBackBinding, a SmartRefreshLayout, a RecyclerView and an empty-state ConstraintLayout.
 * The subclass supplies all four, the included layout's binding among them, and the constructor
 * only stores them. Three inflate overloads fill in defaults and cast the binding that
 * ViewDataBinding.inflateInternal builds.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class RefreshListBaseBinding extends ViewDataBinding  {

    /**
     * The binding object of an included layout, not a View; its own views are reached through it.
     */
    public final CommonTopBackBinding topBack;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout emptyConstraintLayout;

    public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTopBackBinding topBack
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , ConstraintLayout emptyConstraintLayout
        ) {
        // The local field count passed here sizes the base class's observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBack = topBack;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyConstraintLayout = emptyConstraintLayout;
    }

    public static RefreshListBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static RefreshListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the mapper's binding for this layout extends this class.
     */
    public static RefreshListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RefreshListBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_collect_other, root, attachToRoot, bindingComponent);
    }
}
