/*
 * Concrete binding for a list screen whose layout includes the common top back layout as a nested
 * binding. mapBindings fills a seven-entry array: slot 0 is the root, slot 1 is the included
 * header binding, and slots 2 to 6 hold the views from the ID table. The constructor passes these
 * to the LayoutBaseBinding base. Invalidation, pending checks, the lifecycle owner and binding
 * execution are each forwarded to the nested topBar binding, so the two rebind together, and
 * header changes arrive through onFieldChange on local field 0.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.ids.VariableIds;
import app.ids.ViewIds;

public class RefreshListTopBinding extends LayoutBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a change reported by the header and bit 0x2 marks a full invalidation; the
   * starting value of -1 keeps every bit set until the constructor runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Declares that the root at index 0 includes one layout, tagged common_top_back, whose binding
    // is placed in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"common_top_back"},
        new int[] {1},
        new int[] {CommonLayoutIds.commonTopBack});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.listTopLayout, 2);
    sViewsWithIds.put(ViewIds.listTopImage, 3);
    sViewsWithIds.put(ViewIds.listTopTitleText, 4);
    sViewsWithIds.put(ViewIds.listTopSubtitleText, 5);
    sViewsWithIds.put(ViewIds.listTopRecyclerView, 6);
  }

  public RefreshListTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public RefreshListTopBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves field 0 for observing the included header.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[2]
        , (CommonTopBackBinding) bindings[1]
        , (ImageFilterView) bindings[3]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // Registers topBar as a child, so its rebinding is driven from this binding.
    setContainedBinding(this.topBar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHeaderFieldChanged((CommonTopBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onHeaderFieldChanged(CommonTopBackBinding Header, int fieldId) {
    // Only a whole-object change of the header marks this binding dirty; any other field id is
    // ignored and returns false.
    if (fieldId == VariableIds.all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the header's pending bindings within this pass, even though this layout binds nothing
    // itself.
    executeBindingsOn(topBar);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBar.setLifecycleOwner(lifecycleOwner);
  }
}
