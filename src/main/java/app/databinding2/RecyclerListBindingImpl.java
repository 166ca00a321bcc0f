/*
 * Concrete binding for the list layout. mapBindings fills a five-slot array in a single walk of
 * the inflated tree, and the constructor casts the slots into the parent's fields. With no
 * variables or observed fields, executeBindings only resets mDirtyFlags, which invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.ViewIds;

public class RecyclerListBindingImpl extends RecyclerListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The root takes slot 0 and the four ids take slots 1 to 4, which is why mapBindings below asks
   * for 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.emptyId, 1);
    sViewsWithIds.put(ViewIds.textId, 2);
    sViewsWithIds.put(ViewIds.listTitleId, 3);
    sViewsWithIds.put(ViewIds.listId, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so a freshly built binding reports pending work. invalidateAll at
   * the end of construction then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots map as follows: slot 4 (ViewIds.listId) becomes listView, slot 1 emptyText, slot 3
    // titleText and slot 2 (ViewIds.textId) countText.
    super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the entire bind step, and it makes hasPendingBindings return false
        // until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
