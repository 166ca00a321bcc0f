/*
 * Holds typed references to the header binding, refresh container, list and empty-state stub proxy
 * of the refresh stub layout, and inflates that layout through the data binding library. A
 * subclass resolves these during inflation and hands them to the constructor. Both inflate
 * overloads inflate without a parent, and the shorter one supplies the default binding component.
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

public abstract class RefreshStubBaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBinding headerBinding;

  /**
   * The empty-state view stays a stub until it is inflated, and only then does its binding exist.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public RefreshStubBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBinding headerBinding, SmartRefreshLayout refreshLayout, RecyclerView listView,
      ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.emptyStub = emptyStub;
  }

  @NonNull
  public static RefreshStubBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshStubBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so callers must add it to a hierarchy themselves.
    return ViewDataBinding.<RefreshStubBaseBinding>inflateInternal(inflater, LayoutIds.refreshStub, null, false, component);
  }
}
