/*
 * Abstract data binding for a pull-to-refresh list layout, holding the SmartRefreshLayout, its
 * RecyclerView and a proxy for the empty-state ViewStub.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    /**
     * Stored as a ViewStubProxy rather than a view, because the stub's content exists only after
     * it is inflated.
     */
    @NonNull
    public final ViewStubProxy emptyStub;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView listView
        , ViewStubProxy emptyStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.emptyStub = emptyStub;
    }


    /**
     * Inflates LayoutIds.fragment_course_week with no parent and the default component. The cast
     * requires the resulting binding to extend this class.
     */
    public static RefreshListBinding inflate(android.view.LayoutInflater inflater) {
        return (RefreshListBinding) ViewDataBinding.inflateInternal(inflater, app.ids.LayoutIds.fragment_course_week, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
