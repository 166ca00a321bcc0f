/*
 * Abstract base for a layout with the shared top bar as an included binding, a SmartRefreshLayout,
 * a RecyclerView and a stub proxy. The include and refresh fields alias topBack and refreshLayout,
 * so both names reach the same objects. inflate builds LayoutIds.refresh through inflateInternal
 * without attaching it; the one-argument form falls back to the default DataBindingComponent.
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

import app.binding.CommonTopBackBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.LayoutIds;

public abstract class RefreshBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBinding topBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewStubProxy viewStub;

  /** The reading-history screen's names for topBack and refreshLayout. */
  @NonNull
  public final CommonTopBackBinding include;

  @NonNull
  public final SmartRefreshLayout refresh;

  public RefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBinding topBack, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBack = topBack;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.viewStub = viewStub;
    this.include = topBack;
    this.refresh = refreshLayout;
  }

  @NonNull
  public static RefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the caller must add the root to a parent view.
    return ViewDataBinding.<RefreshBinding>inflateInternal(inflater, LayoutIds.refresh, null, false, component);
  }

  @NonNull
  public static RefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
