/*
 * Resolves nine slots from the inflated image list tree, hands eight of them to the base
 * constructor and keeps the root itself. There are no variables or observed fields, so the dirty
 * flag only records whether the library still has to run the empty rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.ViewIds;

public class ImageListBindingImpl extends ImageListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers are positions in the bindings array, not view order in the layout; the
   * constructor must read the same numbers, for example leftImage from slot 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.rightIcon, 1);
    sViewsWithIds.put(ViewIds.leftIcon, 2);
    sViewsWithIds.put(ViewIds.leftImage, 3);
    sViewsWithIds.put(ViewIds.rightImage, 4);
    sViewsWithIds.put(ViewIds.titleText, 5);
    sViewsWithIds.put(ViewIds.subtitleText, 6);
    sViewsWithIds.put(ViewIds.recyclerView, 7);
    sViewsWithIds.put(ViewIds.spacer, 8);
  }

  public final ConstraintLayout rootLayout;

  // non-zero while a rebind is pending
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: slot 0 for the root plus eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 3 goes to
    // leftImage, 4 to rightImage, 2 to leftIcon, 1 to rightIcon, then 7, 8, 5 and 6. Swapping two
    // indexes puts a view under the wrong name, or throws ClassCastException if the types differ.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.legacy.widget.Space) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // The base type has no field for the root constraint layout, so this subclass keeps it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind right after construction.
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
