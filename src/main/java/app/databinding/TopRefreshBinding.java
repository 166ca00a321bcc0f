/*
 * Holds the views of a screen with an included top bar, a refresh layout, a list, a tab bar and a
 * stub, and offers static inflate methods that build it from LayoutIds.topRefresh. The constructor
 * stores each view and copies tabLayout and recyclerView into tab and rvList, so each pair names
 * one object. Subclasses such as TopBackTabBinding locate the views and pass them in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;
import app.home.LayoutIds;

public abstract class TopRefreshBinding extends ViewDataBinding {

    @NonNull
    public final CommonTopBackBinding topBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewStubProxy stubView;

    @NonNull
    public final TabLayout tabLayout;

    /** The excellent-works screen's names for tabLayout and recyclerView. */
    @NonNull
    public final TabLayout tab;

    @NonNull
    public final RecyclerView rvList;

    public TopRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonTopBackBinding topBar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
        ViewStubProxy stubView, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stubView = stubView;
        this.tabLayout = tabLayout;
        this.tab = tabLayout;
        this.rvList = recyclerView;
    }

    @NonNull
    public static TopRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopRefreshBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment; the cast holds only if the binding created
        // for this layout extends TopRefreshBinding.
        return ((TopRefreshBinding)ViewDataBinding.<TopRefreshBinding>inflateInternal(inflater, LayoutIds.topRefresh, null, false, bindingComponent));
    }
}
