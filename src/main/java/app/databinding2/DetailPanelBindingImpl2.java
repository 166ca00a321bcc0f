/*
 * Fills the detail panel's base binding from an inflated view tree without binding any data. The
 * first constructor maps the tree into a 12-slot array, with slot 0 holding the root layout and
 * slots 1 to 11 the views listed in the id table. The second constructor casts those slots into
 * the order the base constructor takes. The dirty-flag methods follow the usual data binding
 * cycle, but executeBindings only clears the flags, so it updates no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.ViewIds;

public class DetailPanelBindingImpl2 extends ProfileItemBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is the array slot that mapBindings fills; the second constructor reads the
    // same slots, so the two must change together.
    sViewsWithIds = new SparseIntArray();
    {
      sViewsWithIds.put(ViewIds.LABEL_FIRST, 1);
      sViewsWithIds.put(ViewIds.DETAIL_SUBTITLE, 2);
      sViewsWithIds.put(ViewIds.DETAIL_VALUE, 3);
      sViewsWithIds.put(ViewIds.DETAIL_LABEL, 4);
      sViewsWithIds.put(ViewIds.DETAIL_ICON, 5);
      sViewsWithIds.put(ViewIds.LABEL_SECOND, 6);
      sViewsWithIds.put(ViewIds.DETAIL_HEADER, 7);
      sViewsWithIds.put(ViewIds.DETAIL_NOTE, 8);
      sViewsWithIds.put(ViewIds.DETAIL_AMOUNT, 9);
      sViewsWithIds.put(ViewIds.DETAIL_DATE, 10);
      sViewsWithIds.put(ViewIds.DETAIL_CODE, 11);
    }
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public DetailPanelBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public DetailPanelBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[2]
        );
    // Slot 0 is not in the id table; it is the tagged root, whose binding tag setTag(null) then
    // clears.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing; every variable id is reported as set.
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
      this.dirtyFlags = 0;
    }
  }
}
