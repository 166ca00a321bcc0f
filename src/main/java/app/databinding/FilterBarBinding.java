/*
 * Binds a small layout of one image and one label. Slots 1 and 2 of a three-slot array go to
 * ImageLabelBaseBinding, and the ConstraintLayout root sits in slot 0. There are no variables or
 * observed fields: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only
 * clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

public class FilterBarBinding extends ImageLabelBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the casts in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.filterImage, 1);
    sViewsWithIds.put(ViewIds.label, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // Numbers of invalidations
  public long dirtyFlags = -1L;

  public FilterBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass right after construction.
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
      // The flags start at -1 and stay nonzero until executeBindings runs, so a new binding
      // reports pending work.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id without storing it.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate; clearing the flags under the lock ends the pending state.
      this.dirtyFlags = 0;
    }
    // batch finished
  }
}
