/*
 * Binds a row layout into ImagePairBinding. Five view ids fill slots 1 to 5 of a six-slot array,
 * the LinearLayout root sits in slot 0, and the constructor hands the views over in the parent's
 * parameter order. With no variables or observed fields, the only state is bit 0x1, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ViewIds;

public class ItemRowBinding extends ImagePairBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are not in parameter order; the constructor casts by slot, so imageLeft, for
    // example, comes from slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.container, 1);
    sViewsWithIds.put(ViewIds.imageRight, 2);
    sViewsWithIds.put(ViewIds.rowTitleText, 3);
    sViewsWithIds.put(ViewIds.imageLeft, 4);
    sViewsWithIds.put(ViewIds.rowRecyclerView, 5);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  // Numbers of invalidations
  public long dirtyFlags = -1L;

  public ItemRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 = the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first pass, which evaluates nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means executeBindings has not run since the last invalidation.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions; clearing the flags ends the pending state.
      this.dirtyFlags = 0;
    }
    // batch finished
  }
}
