/*
 * Abstract holder for a refreshable list screen: an included top bar, a SmartRefreshLayout, one
 * RecyclerView and a ViewStubProxy. Its static inflate helpers build it from
 * LayoutIds.refresh_list. RefreshRecyclerBinding extends it and fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;
import app.home.LayoutIds;

/**
 * A refresh list binding.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
    public final CommonTopBackBinding topBar;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ViewStubProxy viewStub;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CommonTopBackBinding topBar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
                              ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.viewStub = viewStub;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the refresh list binding
     */
    public static RefreshListBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so callers without their own
        // DataBindingComponent can use the one-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param component the component
     * @return the refresh list binding
     */
    public static RefreshListBinding inflate(LayoutInflater inflater, Object component) {
        // There is no parent and attachToRoot is false, so the caller must add the returned
        // binding's root view to a container itself.
        return inflateInternal(inflater, LayoutIds.refresh_list, null, false, component);
    }
}
