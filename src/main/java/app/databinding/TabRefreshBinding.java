/*
 * Abstract base holding the included top bar binding, an image, a SmartRefreshLayout, a
 * RecyclerView, a ViewStubProxy and a TabLayout. TabStubBinding passes these from its mapped slots
 * in this parameter order, with the TabLayout last even though it sits in slot 2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TabRefreshBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBinding topBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final TabLayout tabLayout;

  public TabRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBinding topBack, ImageView imageView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, ViewStubProxy viewStub, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBack = topBack;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    // The proxy is stored as given; TabStubBinding links it to itself after this constructor
    // returns.
    this.viewStub = viewStub;
    this.tabLayout = tabLayout;
  }
}
