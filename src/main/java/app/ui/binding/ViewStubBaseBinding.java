/*
 * Holds the views of the stub_list layout for a data-binding subclass: a top-back include, a
 * divider, a refresh layout, a recycler and a ViewStubProxy. It also inflates that layout detached
 * from any parent. The shorter inflate supplies the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;
import app.ids.LayoutIds;

public abstract class ViewStubBaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBinding backBinding;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * The arguments put refreshLayout before recyclerView, and a subclass must pass them in that
   * order.
   */
  public ViewStubBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBinding backBinding, View divider, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBinding = backBinding;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.viewStub = viewStub;
  }

  @NonNull
  public static ViewStubBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStubBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attach false, so the caller attaches the returned root. The
    // cast expects the layout's binding to be a subclass of this type.
    return (ViewStubBaseBinding)inflateInternal(inflater, LayoutIds.stub_list, null, false, component);
  }
}
