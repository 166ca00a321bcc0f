/*
 * Fills the summary card's base binding from an inflated view tree. The tree is mapped into a
 * 6-slot array where slot 0 is the root LinearLayout and slots 1 to 5 are the views in the id
 * table. It binds no variables, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.ViewIds;

public class SummaryCardBindingImpl extends ImageBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Numbers are slots in the mapBindings array; the constructor's casts read these slots, so ids
    // and casts must stay aligned.
    sViewsWithIds = new SparseIntArray();
    {
      sViewsWithIds.put(ViewIds.ICON, 1);
      sViewsWithIds.put(ViewIds.HEADER_BLOCK, 2);
      sViewsWithIds.put(ViewIds.FRAME, 3);
      sViewsWithIds.put(ViewIds.TITLE_TEXT, 4);
      sViewsWithIds.put(ViewIds.SUBTITLE_TEXT, 5);
    }
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public SummaryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public SummaryCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order: 1, 3, 2, 4,
    // 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[3]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only executeBindings clears this flag, so hasPendingBindings stays true until the next
        // rebind.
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
