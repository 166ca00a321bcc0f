/*
 * Concrete binding for the tab pager layout, which includes the common top back layout as a nested
 * header binding. mapBindings fills a four-entry array: slot 0 is the root, slot 1 is the header
 * binding, and slots 2 and 3 are the tab strip and pager. The root itself goes to the base as
 * rootLayout rather than being kept in a field of this class. Invalidation, pending checks, the
 * lifecycle owner and binding execution are forwarded to the header, so both stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.ids.VariableIds;
import app.ids.ViewIds;

public class TabPagerBinding2 extends TabPagerBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 records header changes and bit 0x2 records a full invalidation; -1 sets every bit
   * until the constructor's invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_top_back"},
        new int[] {1},
        new int[] {CommonLayoutIds.commonTopBack});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tabLayout, 2);
    sViewsWithIds.put(ViewIds.viewPager, 3);
  }

  public TabPagerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 lets field 0 observe the header binding.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (CommonTopBackBinding) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    // rootLayout comes from slot 0, the root itself, so this clears the root's tag before
    // setRootTag associates the binding with it.
    this.rootLayout.setTag(null);
    setContainedBinding(this.headerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // Invalidates the header too, so both bindings rebind on the next pass.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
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
    // Only whole-object changes count here, and returning true asks the framework to rebind.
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
    executeBindingsOn(headerBinding);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }
}
