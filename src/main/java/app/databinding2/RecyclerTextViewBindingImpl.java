/*
 * Binds a list layout with a header view, a title text and a recycler under a constraint root. It
 * passes these three to its ListFragmentBinding2 base and keeps the root. With no variables or
 * observed fields, the dirty flag only records whether the empty rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.ViewIds;

public class RecyclerTextViewBindingImpl extends ListFragmentBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is the header, slot 2 the title text and slot 3 the recycler; slot 0 is the root.
    sViewsWithIds.put(ViewIds.headerView, 1);
    sViewsWithIds.put(ViewIds.listTitle, 2);
    sViewsWithIds.put(ViewIds.recyclerView, 3);
  }

  public final ConstraintLayout rootLayout;

  // non-zero while a rebind is pending
  public long mDirtyFlags = 0xffffffffffffffffL;

  public RecyclerTextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RecyclerTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are passed in reverse slot order: the recycler from slot 3, then the title from
    // slot 2, then the header from slot 1. The header is cast only to View, so any view class is
    // accepted there.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests a first rebind, so hasPendingBindings stays true until the library runs
    // executeBindings.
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
  public boolean setVariable(int variableId, Object variable) {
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
      mDirtyFlags = 0;
    }
  }
}
