/*
 * Binds a tabbed list layout for TabRefreshBinding. The included common_top_back bar sits in slot
 * 1, five id-mapped views fill slots 2 to 6 of a seven-slot array, and the ConstraintLayout root
 * is in slot 0. The view stub is wrapped in a ViewStubProxy, and any binding it inflates later is
 * parented to this one. Bit 0x2 marks this layout and bit 0x1 a full change in the bar;
 * executeBindings clears both, then rebinds the bar and any inflated stub binding. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import app.base.CommonLayoutIds;
import app.home.BindingIds;
import app.home.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TabStubBinding extends TabRefreshBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots; the include at index 0 places the bar binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"common_top_back"},
        new int[] {1},
        new int[] {CommonLayoutIds.commonTopBack});
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 2 to 6; tabLayout takes slot 2 but is the last constructor argument.
    sViewsWithIds.put(ViewIds.tabLayout, 2);
    sViewsWithIds.put(ViewIds.imageView, 3);
    sViewsWithIds.put(ViewIds.refreshLayout, 4);
    sViewsWithIds.put(ViewIds.tabRecyclerView, 5);
    sViewsWithIds.put(ViewIds.viewStub, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // Numbers of invalidations
  public long dirtyFlags = -1L;

  public TabStubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public TabStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 reserves local field 0 for the bar.
    super(bindingComponent, root, 1
        , (CommonTopBackBinding) bindings[1]
        , (ImageView) bindings[3]
        , (SmartRefreshLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , new ViewStubProxy((ViewStub) bindings[6])
        , (TabLayout) bindings[2]
        );
    // Registers the bar as a child, so its rebind requests are forwarded here.
    setContainedBinding(this.topBack);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Parents any binding the stub inflates later to this one.
    this.viewStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags to this layout's bit only; an earlier 0x1 from the bar is dropped, but
      // the bar is invalidated on the next line anyway.
      dirtyFlags = 0x2L;
    }
    topBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags, including the initial -1, mean work is pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the bar counts as pending here.
    if (topBack.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every id is accepted; nothing is stored.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the bar on the same lifecycle owner as this binding.
    topBack.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the bar; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onTopBackChanged((CommonTopBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTopBackChanged(CommonTopBackBinding TopBack, int fieldId) {
    // A change to a single field of the bar is not tracked; only BindingIds._all sets 0x1, so 0x2,
    // for example, becomes 0x3.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Both bits are cleared at once; nothing here reads them.
      this.dirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(topBack);
    // getBinding stays null until the stub is inflated, so nothing runs before that.
    if ((viewStub.getBinding()) != null) {
      executeBindingsOn(viewStub.getBinding());
    }
  }
}
