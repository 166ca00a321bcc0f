/*
 * Base binding for a layout with a header include bound by CommonTopBackBinding, two RecyclerViews
 * and a SmartRefreshLayout. The static inflate methods build activity_select_college_list through
 * the data binding library and return it typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;
import app.ids.LayoutIds;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;

    public final CommonTopBackBinding headerBar;

    public final RecyclerView listView;

    public final RecyclerView secondList;

    /**
     * The parameter order is header, first list, second list, refresh layout, which differs from
     * the order the fields are declared in. An implementation must pass views in this parameter
     * order.
     */
    public RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CommonTopBackBinding headerBar, RecyclerView listView,
                                  RecyclerView secondList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.listView = listView;
        this.secondList = secondList;
        this.refreshLayout = refreshLayout;
    }

    public static RecyclerRefreshBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerRefreshBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflated detached and with no parent, so the caller attaches root itself; the cast
        // requires that layout's binding to be a RecyclerRefreshBinding.
        return (RecyclerRefreshBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_select_college_list, null, false, bindingComponent);
    }
}
