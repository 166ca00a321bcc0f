/*
 * Base binding for a layout with a SmartRefreshLayout, a RecyclerView and a view stub wrapped in a
 * ViewStubProxy. RefreshListBindingImpl2 supplies the views, and the static inflate methods build
 * activity_exam_list_fragment and return it typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.LayoutIds;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final RecyclerView listView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * The proxy lets the stub be inflated on demand; afterwards its inflated view and any binding
     * for it are reached through the proxy.
     */
    public final ViewStubProxy emptyStub;

    public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               SmartRefreshLayout refreshLayout, RecyclerView listView, ViewStubProxy emptyStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.emptyStub = emptyStub;
    }

    public static RefreshListBinding2 inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RefreshListBinding2 inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflated detached and without a parent, using the given component.
        return (RefreshListBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_exam_list_fragment, null, false, bindingComponent);
    }
}
