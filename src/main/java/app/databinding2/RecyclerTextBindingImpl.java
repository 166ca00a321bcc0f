/*
 * Binds a layout with a recycler and two texts under a constraint root, filling
 * RecyclerTextBinding2 from three mapped views. That base also stores the texts under a second
 * pair of names, so both names refer to the views chosen here. With no variables, a rebind only
 * clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.ViewIds;

public class RecyclerTextBindingImpl extends RecyclerTextBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 holds the view with id secondText, slot 2 the textRecycler list and slot 3 the
    // infoText view.
    sViewsWithIds.put(ViewIds.secondText, 1);
    sViewsWithIds.put(ViewIds.textRecycler, 2);
    sViewsWithIds.put(ViewIds.infoText, 3);
  }

  public final ConstraintLayout rootLayout;

  // non-zero while a rebind is pending
  public long mDirtyFlags = 0xffffffffffffffffL;

  public RecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is recycler, firstText, secondText. Slot 2 becomes recyclerView, slot 3
    // (infoText) becomes firstText and so also tvCancel, and slot 1 becomes secondText and so also
    // subtitleText.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Kept here because the base type has no field for the root.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
