/*
 * Abstract base holding the included top bar binding, a refresh layout, a RecyclerView and a stub
 * proxy, with titleBar as a second name for topBack. RefreshStubBinding supplies these from its
 * mapped slots and creates the ViewStubProxy itself before this constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBinding topBack;
  /** The art video screen's name for topBack. */
  public final CommonTopBackBinding titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewStubProxy viewStub;

  public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBinding topBack, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBack = topBack;
    this.titleBar = topBack;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    // The proxy is stored as given; the subclass links it to itself after this constructor
    // returns.
    this.viewStub = viewStub;
  }
}
