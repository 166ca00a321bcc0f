/*
 * Base binding for a tabbed page: a constraint root holding a coordinator with an app bar, a
 * header image, an included top bar, a tab layout and a view pager. The static inflate methods
 * create the subclass for LayoutIds.tabPagerLayout and cast it to this type, and the constructor
 * stores the views as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class AbstractTabBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final app.binding.CommonTopBackBinding includedTop;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public AbstractTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout constraintRoot
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.ImageView imageView
        , app.binding.CommonTopBackBinding includedTop
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.constraintRoot = constraintRoot;
        this.coordinator = coordinator;
        this.imageView = imageView;
        this.includedTop = includedTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static AbstractTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractTabBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // The inflated view is not attached to any parent, and a null component is passed on as
        // given; the default lookup happens only in the one-argument overload.
        return (AbstractTabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.tabPagerLayout, null, false, component);
    }
}
