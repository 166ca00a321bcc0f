/*
 * Binds a header layout that includes the shared common_top_back layout as a child binding,
 * passing its views and that child to FragmentItemBinding. The binding observes one field, local
 * id 0, and a change to all fields there sets bit 0x1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to refreshHeader, the contained binding
 * registered in the constructor. As a result, parent and child are invalidated, checked and
 * rebound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

public class HomeHeaderBinding2 extends FragmentItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots in total; the include at root index 0 puts the common_top_back binding into slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"common_top_back"},
        new int[] {1},
        new int[] {CommonLayoutIds.commonTopBack});
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views take slots 2 to 8.
    sViewsWithIds.put(ViewIds.headerImage, 2);
    sViewsWithIds.put(ViewIds.headerIcon, 3);
    sViewsWithIds.put(ViewIds.label, 4);
    sViewsWithIds.put(ViewIds.headerName, 5);
    sViewsWithIds.put(ViewIds.headerText, 6);
    sViewsWithIds.put(ViewIds.headerDesc, 7);
    sViewsWithIds.put(ViewIds.headerList, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // Numbers of invalidations
  public long dirtyFlags = -1L;

  public HomeHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public HomeHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 reserves local field 0 for the included binding; the casts follow
    // FragmentItemBinding's parameter order, not slot order.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (CommonTopBackBinding) bindings[1]
        , (ImageView) bindings[3]
        , (ImageFilterView) bindings[2]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    // Links the child to this binding as its parent, so the child's rebind requests go through
    // this binding.
    setContainedBinding(this.refreshHeader);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is this layout's own bit; 0x1 is kept for changes in the child.
      dirtyFlags = 0x2L;
    }
    // Invalidating the child as well means a single call refreshes both levels.
    refreshHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are 0.
    if (refreshHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts every id; none is stored.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down, so the child uses the same lifecycle owner as this binding.
    refreshHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onTopBackChanged((CommonTopBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTopBackChanged(CommonTopBackBinding TopBack, int fieldId) {
    // Only a change to all fields of the child sets bit 0x1, turning 0x2 into 0x3; a change to a
    // single field returns false and leaves the flags alone.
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
      // The flags are cleared without evaluating anything, because no expression reads them.
      this.dirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(refreshHeader);
  }
}
