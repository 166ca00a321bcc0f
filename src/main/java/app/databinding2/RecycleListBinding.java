/*
 * Holds the views of a refreshable list layout: two texts in a container with a guideline, the
 * included top bar's binding, a SmartRefreshLayout, a RecyclerView and a ViewStubProxy. All are
 * final and set once in the constructor. The static inflate methods create the recycle_list layout
 * through inflateInternal with no parent and attachToRoot false, the one-argument form passing the
 * library's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import calendar.LayoutRes;

public abstract class RecycleListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    /**
     * topBar is the binding of an included layout, not a view; its own views are reached through
     * it.
     */
    @NonNull
    public final app.binding.CommonTopBackBinding topBar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A proxy rather than a view, since the stub is replaced when inflated; its methods inflate it
     * or give the inflated view and binding.
     */
    @NonNull
    public final ViewStubProxy emptyStub;

    public RecycleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView firstText
        , androidx.appcompat.widget.AppCompatTextView secondText
        , ConstraintLayout container
        , androidx.constraintlayout.widget.Guideline guideline
        , app.binding.CommonTopBackBinding topBar
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ViewStubProxy emptyStub
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.guideline = guideline;
        this.topBar = topBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyStub = emptyStub;
    }

    @NonNull
    public static RecycleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RecycleListBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.recycle_list, null, false, component);
    }
}
