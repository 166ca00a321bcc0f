/*
 * Holds the views of the list_toolbar layout for a data-binding subclass, and inflates that layout
 * as a detached view. Two pairs of fields each alias one object: emptyConstraintLayout is
 * rootLayout, and include is moreBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.MoreToolbarIncludeBinding;
import app.ids.LayoutIds;

public abstract class ListToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MoreToolbarIncludeBinding moreBinding;
  public final MoreToolbarIncludeBinding include;

  public ListToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MoreToolbarIncludeBinding moreBinding,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyConstraintLayout = rootLayout;
    this.moreBinding = moreBinding;
    this.include = moreBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.divider = divider;
  }

  @NonNull
  public static ListToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attach false, so the caller must add the root view to a
    // hierarchy itself. The cast relies on the layout producing a subclass of this type.
    return (ListToolbarBaseBinding)inflateInternal(inflater, LayoutIds.list_toolbar, null, false, component);
  }
}
