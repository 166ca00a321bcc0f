/*
 * Base binding for a layout that combines a header include bound by CommonTopBackBinding, a
 * SmartRefreshLayout, a RecyclerView and a view stub reached through a ViewStubProxy. The
 * constructor stores each in a final field for direct access.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;

public abstract class IncludedRefreshBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;

    public final CommonTopBackBinding headerBar;

    public final RecyclerView listView;

    /**
     * Wraps the stub so its layout can be inflated later; until then the stub's content is not
     * part of the view hierarchy.
     */
    public final ViewStubProxy emptyStub;

    public IncludedRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CommonTopBackBinding headerBar, SmartRefreshLayout refreshLayout,
                                  RecyclerView listView, ViewStubProxy emptyStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.emptyStub = emptyStub;
    }
}
