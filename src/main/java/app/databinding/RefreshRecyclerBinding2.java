/*
 * Abstract binding for a screen with an included top back bar, a pull-to-refresh list, an
 * empty-state stub and a title. The constructor stores each part once and also assigns the bar's
 * binding to include, so both fields refer to one CommonTopBackBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final CommonTopBackBinding commonTopBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ViewStubProxy emptyStub;

    @NonNull
    public final TextView titleText;

    /** The filter result screen's name for commonTopBack. */
    @NonNull
    public final CommonTopBackBinding include;

    /**
     * _localFieldCount goes straight to ViewDataBinding; TopBackRefreshBindingImpl passes 1, one
     * slot for the included bar.
     */
    public RefreshRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   CommonTopBackBinding commonTopBack, SmartRefreshLayout refreshLayout,
                                   RecyclerView listView, ViewStubProxy emptyStub, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTopBack = commonTopBack;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.emptyStub = emptyStub;
        this.titleText = titleText;
        this.include = commonTopBack;
    }
}
