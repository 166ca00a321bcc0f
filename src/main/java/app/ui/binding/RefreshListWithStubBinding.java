/*
 * Concrete binding for a refreshable list screen that includes the common top back layout and an
 * empty-state ViewStub. mapBindings builds an eleven-entry array with the root at 0, the header
 * binding at 1 and the table's views at 2 to 10. The constructor wraps slot 10 in a ViewStubProxy
 * and passes everything to RefreshListBaseBinding. Each lifecycle and rebinding call is forwarded
 * to the header binding, and also to the stub's binding once the stub has been inflated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.ids.VariableIds;
import app.ids.ViewIds;

public class RefreshListWithStubBinding extends RefreshListBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    // The size 11 must match the count given to mapBindings; the include is attached to the root
    // at index 0 and lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"common_top_back"},
        new int[] {1},
        new int[] {CommonLayoutIds.commonTopBack});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.refreshLayout, 2);
    sViewsWithIds.put(ViewIds.listStatusText, 3);
    sViewsWithIds.put(ViewIds.listActionText, 4);
    sViewsWithIds.put(ViewIds.listCountText, 5);
    sViewsWithIds.put(ViewIds.listTitleText, 6);
    sViewsWithIds.put(ViewIds.listGridView, 7);
    sViewsWithIds.put(ViewIds.listNameText, 8);
    sViewsWithIds.put(ViewIds.listRecyclerView, 9);
    sViewsWithIds.put(ViewIds.listEmptyStub, 10);
  }

  public RefreshListWithStubBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public RefreshListWithStubBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6 becomes titleText, which the base also stores as dateText, and slot 3 becomes
    // statusText.
    super(bindingComponent, root, 1
        , (CommonTopBackBinding) bindings[1]
        , (SmartRefreshLayout) bindings[2]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[9]
        , new ViewStubProxy((ViewStub) bindings[10])
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    setContainedBinding(this.headerBinding);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the stub to this binding, so the binding created when the stub inflates belongs to
    // this one.
    this.emptyStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the full-invalidation bit; bit 1 is reserved for header changes from
        // onHeaderFieldChanged.
        mDirtyFlags = 2L;
    }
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
    // A header with unexecuted bindings also counts as pending, even when this binding's own flags
    // are clear.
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
    // Only VariableIds.all counts here: it sets bit 0x1 and returns true, so the framework
    // requests a rebind.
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
    // The stub's binding is null until the stub inflates, so it is skipped before then.
    if (emptyStub.getBinding() != null) {
        executeBindingsOn(emptyStub.getBinding());
    }
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }
}
