/*
 * Holds typed references to the views of a refreshable list screen, including an included header
 * binding and a proxy for an empty-state ViewStub. A subclass resolves these from the inflated
 * layout and passes them to the constructor, which only stores them. No inflate helpers are
 * declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBinding headerBinding;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView countText;
  public final TextView dateText;

  /**
   * Wraps a ViewStub that may not be inflated yet, so its view and binding exist only after
   * inflation.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBinding headerBinding, SmartRefreshLayout refreshLayout, RecyclerView gridView,
      RecyclerView listView, ViewStubProxy emptyStub, TextView actionText, TextView countText,
      TextView nameText, TextView statusText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.refreshLayout = refreshLayout;
    this.gridView = gridView;
    this.listView = listView;
    this.emptyStub = emptyStub;
    this.actionText = actionText;
    this.countText = countText;
    this.dateText = titleText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.titleText = titleText;
  }
}
