/*
 * Declares the two views of a refreshable list layout: a SmartRefreshLayout and a RecyclerView. It
 * inflates that layout by its id through the data binding runtime. The three inflate overloads
 * chain together. The one-argument form passes no parent and no attach, the next one fills in the
 * default binding component, and the last hands everything to inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class FragmentOpusCategoryBinding extends ViewDataBinding  {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentOpusCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentOpusCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentOpusCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the binding built for this layout id is a subclass of this type;
     * otherwise it throws ClassCastException.
     */
    public static FragmentOpusCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentOpusCategoryBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.FRAGMENT_WORK_CATEGORY, root, attachToRoot, bindingComponent);
    }
}
