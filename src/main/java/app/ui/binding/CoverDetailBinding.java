/*
 * Concrete binding for the cover detail layout, which has no bound variables: it maps the inflated
 * views into an array and hands them to the base class fields. The static table pairs each view ID
 * with its slot in that array. The constructor casts slots 1 to 9 into the matching fields, and
 * slot 0 is the root. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.ViewIds;

public class CoverDetailBinding extends CoverDetailBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers must stay below the array size of 10 passed to mapBindings, because slot 0 is
    // reserved for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.refreshLayout, 1);
    sViewsWithIds.put(ViewIds.coverListView, 2);
    sViewsWithIds.put(ViewIds.coverToolbarLayout, 3);
    sViewsWithIds.put(ViewIds.coverImage, 4);
    sViewsWithIds.put(ViewIds.coverEmptyText, 5);
    sViewsWithIds.put(ViewIds.coverTitleText, 6);
    sViewsWithIds.put(ViewIds.coverOverlayLayer, 7);
    sViewsWithIds.put(ViewIds.coverFooterText, 8);
    sViewsWithIds.put(ViewIds.coverActionText, 9);
  }

  public CoverDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public CoverDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order; for example, slot 6
    // becomes titleText and slot 1 becomes refreshLayout.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[4]
        , (Layer) bindings[7]
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag associates this binding with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The layout has no variables, so every id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever triggers a rebind from
    // here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view is bound, so executing only marks the binding clean, and hasPendingBindings then
        // returns false.
        mDirtyFlags = 0;
    }
  }
}
