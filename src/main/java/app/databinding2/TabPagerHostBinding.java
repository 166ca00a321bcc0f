/*
 * Abstract holder for the views of the activity_course_info_tab_student layout. A subclass passes
 * the included top-back binding, the tab layout and the view pager, which are kept as public final
 * fields. The three static inflate overloads chain to the four-argument form, which inflates that
 * layout through ViewDataBinding.inflateInternal. The one-argument form uses no parent and no
 * attaching, and the middle form adds DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;

/**
 * Holds the bound views of the layout that TabPagerBinding2 maps; subclasses pass them in this order.
 */
public abstract class TabPagerHostBinding extends ViewDataBinding  {

    public final CommonTopBackBinding topBack;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTopBackBinding topBack
        , TabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBack = topBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabPagerHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static TabPagerHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TabPagerHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Succeeds only when the binding created for this layout is a TabPagerHostBinding, such as
        // TabPagerBinding.
        return (TabPagerHostBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_course_info_tab_student, root, attachToRoot, bindingComponent);
    }
}
