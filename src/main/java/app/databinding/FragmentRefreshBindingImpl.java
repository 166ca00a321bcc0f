/*
 * Maps the inflated refresh layout into a seven-slot array and builds the declared fields from it.
 * It keeps the included top bar and the empty-state stub in step with this binding. No variables
 * exist, so a pass only clears its own flags and runs the pending bindings of its children: the
 * top bar every time, and the stub only once it has a binding. A top bar change sets flag 0x1 and
 * invalidateAll sets 0x2. hasPendingBindings stays true while either this binding or the top bar
 * has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CommonTopBackBinding;
import app.base.CommonLayoutIds;
import app.home.BindingIds;
import app.home.ViewIds;

public class FragmentRefreshBindingImpl extends FragmentRefreshBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the root at 0, the top bar at 1, then the five id-tagged views at 2 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
      new String[] {"common_top_back"},
      new int[] {1},
      new int[] {CommonLayoutIds.common_top_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.top_list, 2);
    sViewsWithIds.put(ViewIds.bottom_list, 3);
    sViewsWithIds.put(ViewIds.refresh_layout, 4);
    sViewsWithIds.put(ViewIds.middle_list, 5);
    sViewsWithIds.put(ViewIds.empty_stub, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentRefreshBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The ViewStub at index 6 is wrapped in a new ViewStubProxy instead of being stored raw,
    // because its content is inflated later.
    super(bindingComponent, root, 1
        , (app.binding.CommonTopBackBinding) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
        );
    setContainedBinding(this.commonTopBack);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the proxy attach the binding the stub produces to this one, so the check in
    // executeBindings can reach it.
    this.emptyStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    commonTopBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (commonTopBack.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonTopBack.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeCommonTopBack((app.binding.CommonTopBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonTopBack(CommonTopBackBinding CommonTopBack, int fieldId) {
    // Only the whole-object id marks this binding dirty; any other field id returns false.
    if (fieldId == BindingIds._all) {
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
    executeBindingsOn(commonTopBack);
    // getBinding is null before the stub is inflated, so the empty state is skipped until then.
    if (this.emptyStub.getBinding() != null) {
        executeBindingsOn(emptyStub.getBinding());
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
