/*
 * Finds the frame container and its image view in an inflated tree and keeps a dirty flag for the
 * library's rebind cycle. The binding holds no variables or observed fields, so a rebind does
 * nothing but clear the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.ViewIds;

public class FrameImageViewBindingImpl extends FrameImageViewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the image view's id to slot 1 of the bindings array; slot 0 is reserved for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.filterImage, 1);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FrameImageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the frame root and 1 for the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FrameImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        );
    // Clears the tag the library used to locate the root, then tags the root with this binding so
    // the binding can be looked up from the view.
    this.frameContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the single bit used here before asking the
        // library to schedule executeBindings.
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
    // Accepts any variable id, stores nothing and reports success; this binding holds no
    // variables.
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
