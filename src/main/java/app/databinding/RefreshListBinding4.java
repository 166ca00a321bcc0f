/*
 * Abstract binding for a refreshable list screen. It holds an included toolbar binding, a
 * SmartRefreshLayout, three RecyclerViews and a ViewStubProxy for a stub layout. Every field is
 * stored exactly as the subclass constructor passes it, and the class adds no behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;

public abstract class RefreshListBinding4 extends ViewDataBinding {

    @NonNull
    public final CommonTopBackBinding toolbarBinding;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final RecyclerView footerView;

    /**
     * A ViewStubProxy wraps a ViewStub whose layout is only inflated when the stub is inflated, so
     * the stubbed view and its binding do not exist before that.
     */
    @NonNull
    public final ViewStubProxy emptyStub;

    public RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , CommonTopBackBinding toolbarBinding
            , SmartRefreshLayout refreshLayout
            , RecyclerView listView
            , RecyclerView gridView
            , RecyclerView footerView
            , ViewStubProxy emptyStub
    ) {
        // Arguments are assigned in declaration order, so a subclass must pass them in this
        // sequence.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.footerView = footerView;
        this.emptyStub = emptyStub;
    }

}
