/*
 * Base binding for a refreshable list page. It holds an included toolbar, a refresh layout
 * wrapping a recycler view, a stub for an empty state, two plain views and two texts. inflate
 * builds the subclass for LayoutIds.refreshListLayout with no parent and casts it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.ids.LayoutIds;

public abstract class AbstractRefreshBinding extends ViewDataBinding {

    // views
    @NonNull
    public final app.binding.MoreToolbarIncludeBinding includedTop;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Wraps a ViewStub, so the empty-state layout is inflated only on demand; until then the proxy
     * has no inflated view or binding.
     */
    @NonNull
    public final ViewStubProxy emptyStub;
    @NonNull
    public final android.view.View firstView;
    @NonNull
    public final android.view.View secondView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    public AbstractRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.binding.MoreToolbarIncludeBinding includedTop
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ViewStubProxy emptyStub
        , android.view.View firstView
        , android.view.View secondView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTop = includedTop;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyStub = emptyStub;
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public static AbstractRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil when the caller supplies
        // none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractRefreshBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // Passing false for attach leaves adding the root view to a parent to the caller.
        return (AbstractRefreshBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.refreshListLayout, null, false, component);
    }
}
