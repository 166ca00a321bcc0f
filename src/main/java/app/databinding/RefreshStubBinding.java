/*
 * Binds a layout with the included common_top_back bar, a refresh layout, a list and a view stub
 * into RefreshListBinding3. Slot 1 holds the included child, slots 2 to 4 come from ids, and the
 * stub is wrapped in a ViewStubProxy tied to this binding. invalidateAll sets this binding's own
 * bit 0x2, and onFieldChange sets the child's bit 0x1. executeBindings clears both, then runs the
 * child and any binding the stub has inflated. Invalidation, pending checks and the lifecycle
 * owner are forwarded to topBack.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshStubBinding extends RefreshListBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots; the include at index 0 places the common_top_back binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"common_top_back"},
        new int[] {1},
        new int[] {CommonLayoutIds.commonTopBack});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.refreshLayout, 2);
    sViewsWithIds.put(ViewIds.recyclerView, 3);
    sViewsWithIds.put(ViewIds.viewStub, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // Numbers of invalidations
  public long dirtyFlags = -1L;

  public RefreshStubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 = the root, the included bar and three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RefreshStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 reserves local field 0 for the included bar.
    super(bindingComponent, root, 1
        , (CommonTopBackBinding) bindings[1]
        , (SmartRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , new ViewStubProxy((ViewStub) bindings[4])
        );
    // Registers topBack as a child, so its rebind requests go through this binding.
    setContainedBinding(this.topBack);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the parent of any binding the stub inflates later.
    this.viewStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is this layout's own bit; 0x1 tracks the child.
      dirtyFlags = 0x2L;
    }
    // Also invalidates the bar, so one call rebinds both.
    topBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the bar counts as pending here.
    if (topBack.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The bar gets the same lifecycle owner as this binding.
    topBack.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the bar, is observed.
    switch (localFieldId) {
      case 0 :
        return onTopBackChanged((CommonTopBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTopBackChanged(CommonTopBackBinding TopBack, int fieldId) {
    // Only a change to all fields sets 0x1; if it arrives before the first pass, the flags go from
    // 0x2 to 0x3.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears both bits; no expression here reads them.
      this.dirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(topBack);
    // The stub's binding is null until the stub inflates, so nothing runs before that.
    if ((viewStub.getBinding()) != null) {
      executeBindingsOn(viewStub.getBinding());
    }
  }
}
