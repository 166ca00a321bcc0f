/*
 * Abstract data binding for the item_history layout that holds a list and a title text;
 * ItemListBinding is a concrete subclass that fills both fields from the mapped view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.LayoutIds;

public abstract class ItemHistoryBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView titleText;

  /**
   * Stores the two views as given; the subclass passes them already cast from its mapped array.
   */
  public ItemHistoryBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView recyclerView,
      final AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Uses the default component from DataBindingUtil.
    return ItemHistoryBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // Same inflation path as the other overload; with attachToParent false and a non-null parent,
    // the root still takes LayoutParams from parent.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, LayoutIds.item_history, parent, attachToParent, component);
  }
}
