/*
 * Holds the views of the main activity layout (root, frame, image, SmartRefreshLayout, list,
 * SearchView, a ViewStubProxy, tabs and a title) in final fields set once by the constructor. The
 * two static inflate methods create the layout through inflateInternal with no parent, the
 * one-argument form passing the library's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import calendar.LayoutRes;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * refresh is another name for the refreshLayout object; it is assigned from the same argument.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final ViewStubProxy emptyStub;
    /**
     * stubEmpty is the same ViewStubProxy as emptyStub, so inflating through either one is seen
     * through both.
     */
    public final ViewStubProxy stubEmpty;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * tabStatus is the same TabLayout as tabLayout.
     */
    public final com.google.android.material.tabs.TabLayout tabStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , FrameLayout frameLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView imageView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.SearchView searchView
        , ViewStubProxy emptyStub
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.refresh = refreshLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.emptyStub = emptyStub;
        this.stubEmpty = emptyStub;
        this.tabLayout = tabLayout;
        this.tabStatus = tabLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Since no parent is given and attachToRoot is false, the root gets no layout parameters
        // from a parent and must be attached by the caller, for example as an activity's content
        // view.
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.main_activity, null, false, component);
    }
}
