/*
 * Abstract data binding that holds an included top bar, a refresh layout, a list and a tab strip;
 * it has no inflate method, and TabRefreshLayoutBinding fills these four fields from its mapped
 * view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;

public abstract class TabRefreshBaseBinding extends ViewDataBinding {

  @NonNull public final CommonTopBackBinding includeTopBack;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TabLayout tabLayout;

  /**
   * Stores each argument as given; subclasses pass them already cast and in this parameter order.
   */
  public TabRefreshBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CommonTopBackBinding includeTopBack,
      final SmartRefreshLayout refreshLayout, final RecyclerView recyclerView,
      final TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBack = includeTopBack;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }
}
