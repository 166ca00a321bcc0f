package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import calendar.ViewIds;

/**
 * Concrete binding for the main content layout. mapBindings fills a seven-slot array from one walk
 * of the inflated tree, with the slots laid out by sViewsWithIds, and the constructor casts each
 * slot into the parent's typed fields. No variables or observed fields exist, so the dirty flags
 * only track whether executeBindings has run since the last invalidateAll.
 */
public class MainContentBindingImpl extends MainContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, and the six ids take slots 1 to 6. That is why mapBindings below is asked
   * for 7 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.mainIconId, 1);
    sViewsWithIds.put(ViewIds.imageStartId, 2);
    sViewsWithIds.put(ViewIds.imageEndId, 3);
    sViewsWithIds.put(ViewIds.textId, 4);
    sViewsWithIds.put(ViewIds.titleId, 5);
    sViewsWithIds.put(ViewIds.subtitleId, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public MainContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public MainContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 5 and 6 (title and subtitle ids) feed titleText and subtitleText. Slot 4, found by
    // ViewIds.textId, feeds bodyText even though it comes last in the argument list.
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has read it. setRootTag then stores this
    // binding on the root.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings true
        // until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so no value is stored; every id gets true.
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
        // Nothing is bound to the views, so the only work is clearing the flags under the same
        // lock that invalidateAll uses.
        mDirtyFlags = 0;
    }
  }
}
