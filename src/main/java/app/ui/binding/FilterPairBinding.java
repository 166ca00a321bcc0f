/*
 * Concrete binding for the filter image layout, which has no bound variables. The static ID table
 * assigns four views to slots 1 to 4 of the five-entry array built by mapBindings. The constructor
 * casts those slots into the base fields. A single dirty flag, guarded by the instance lock,
 * records whether executeBindings still has to run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class FilterPairBinding extends FilterImageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots must stay under the size of 5 passed to mapBindings, because slot 0 holds the root.
    sViewsWithIds.put(ViewIds.filterSubtitleText, 1);
    sViewsWithIds.put(ViewIds.filterRightImage, 2);
    sViewsWithIds.put(ViewIds.filterTitleText, 3);
    sViewsWithIds.put(ViewIds.filterLeftImage, 4);
  }

  public FilterPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FilterPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order: slot 4 becomes leftImage and slot 2
    // becomes rightImage, not the other way round.
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[4]
        , (ImageFilterView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 marks the only state this binding has, and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind, since no expressions are bound.
        mDirtyFlags = 0;
    }
  }
}
