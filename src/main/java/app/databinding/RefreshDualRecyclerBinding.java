/*
 * Abstract holder for a refreshable screen with an included top bar, a SmartRefreshLayout, two
 * RecyclerViews and a ViewStub wrapped in a ViewStubProxy; a subclass finds the views and this
 * constructor stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;

/**
 * A refresh dual recycler binding.
 */
public abstract class RefreshDualRecyclerBinding extends ViewDataBinding {
    public final CommonTopBackBinding topBar;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewSecond;
    /**
     * Held as a ViewStubProxy rather than a ViewStub, so the proxy can hand out the stub's binding
     * after the stub inflates.
     */
    public final ViewStubProxy viewStub;

    public RefreshDualRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CommonTopBackBinding topBar, SmartRefreshLayout refreshLayout,
                                      RecyclerView recyclerView, RecyclerView recyclerViewSecond,
                                      ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewSecond = recyclerViewSecond;
        this.viewStub = viewStub;
    }
}
