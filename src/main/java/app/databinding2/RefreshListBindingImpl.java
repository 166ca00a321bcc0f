/*
 * Binds the refreshable list layout and owns the included top bar binding, forwarding the rebind
 * cycle to it. Invalidation, pending checks, the lifecycle owner and executeBindings each act on
 * this binding first and then on topBack, and a whole-object change in topBack sets a dirty bit
 * here. The content constraint layout fills the inherited rootLayout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.CommonLayoutIds;
import calendar.BindingVariables;
import calendar.ViewIds;

public class RefreshListBindingImpl extends RefreshListBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots, the same count passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The common_top_back layout is included inside the root (slot 0), and its binding is stored
    // in slot 1, which the constructor reads as topBack.
    sIncludes.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{CommonLayoutIds.common_top_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.overlayView, 2);
    sViewsWithIds.put(ViewIds.leftText, 3);
    sViewsWithIds.put(ViewIds.rightText, 4);
    sViewsWithIds.put(ViewIds.refreshLayout, 5);
    // refreshRecycler fills slot 6 and contentLayout slot 7; the constructor maps them to
    // recyclerView and rootLayout.
    sViewsWithIds.put(ViewIds.refreshRecycler, 6);
    sViewsWithIds.put(ViewIds.contentLayout, 7);
    sViewsWithIds.put(ViewIds.divider, 8);
  }

  public final ConstraintLayout rootLayout11;

  // bit 0: included top bar changed, bit 1: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;

  public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; field 0 is the included top bar, matched in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (app.binding.CommonTopBackBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[2]
        );
    // The real root from slot 0, separate from the inherited rootLayout, which holds slot 7.
    this.rootLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout11.setTag(null);
    // Sets this binding as topBack's container, so rebind requests from topBack are forwarded to
    // this binding.
    setContainedBinding(this.topBack);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 for a full invalidation; bit 0 is left for changes reported by topBack.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so its views refresh in the same pass.
    topBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the top bar also counts, so this binding reports nested work as pending.
    if (topBack.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that LiveData expressions inside the top bar follow the same lifecycle.
    topBack.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0 is the included top bar binding
    switch (localFieldId) {
      case 0 :
        return onChangeTopBack((app.binding.CommonTopBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBack(app.binding.CommonTopBackBinding TopBack, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (_all) marks the top bar dirty; any other field id returns
      // false, so no rebind follows.
      case BindingVariables._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, then the top bar's own pending bindings run
      // through executeBindingsOn.
      mDirtyFlags = 0;
    }
    executeBindingsOn(topBack);
  }
}
