/*
 * Holds typed references to the tab pager layout's root, included header binding, tab strip and
 * ViewPager, and inflates that layout through the data binding library. A subclass supplies these
 * from the inflated views. Both inflate overloads inflate without a parent and differ only in the
 * binding component they pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.CommonTopBackBinding;
import app.ids.LayoutIds;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBinding headerBinding;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CommonTopBackBinding headerBinding, TabLayout tabLayout,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @NonNull
  public static TabPagerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to anything, so callers must add it to a hierarchy.
    return ViewDataBinding.<TabPagerBaseBinding>inflateInternal(inflater, LayoutIds.tabPager, null, false, component);
  }
}
