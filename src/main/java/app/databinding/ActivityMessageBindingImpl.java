/*
 * Binds a layout whose root holds an included common_top_back bar and eleven id-tagged views, with
 * no variables or expressions of its own. The static tables tell mapBindings which array slot each
 * view lands in. The constructor hands those slots to the superclass, registers the include as a
 * child binding and queues a first pass. A change reported by the include sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both and forwards to the include so its own
 * bindings run.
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

public class ActivityMessageBindingImpl extends SearchInputBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots: index 0 is the root, index 1 the included bar, and 2 to 12 the views listed
    // in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include sits directly under the view at index 0 and is stored at index 1, inflated from
    // the common_top_back layout id.
    sIncludes.setIncludes(0, 
      new String[] {"common_top_back"},
      new int[] {1},
      new int[] {CommonLayoutIds.common_top_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.search_input, 2);
    sViewsWithIds.put(ViewIds.recycler_view, 3);
    sViewsWithIds.put(ViewIds.divider1, 4);
    sViewsWithIds.put(ViewIds.divider2, 5);
    sViewsWithIds.put(ViewIds.text_end, 6);
    sViewsWithIds.put(ViewIds.text_start, 7);
    sViewsWithIds.put(ViewIds.search_icon, 8);
    sViewsWithIds.put(ViewIds.divider3, 9);
    sViewsWithIds.put(ViewIds.search_layout, 10);
    sViewsWithIds.put(ViewIds.flow, 11);
    sViewsWithIds.put(ViewIds.divider4, 12);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityMessageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 13-slot array that the second
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
        , (android.widget.EditText) bindings[2]
        , (app.binding.CommonTopBackBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Makes this binding the include's container, so a rebind the include requests is routed
    // through this binding.
    setContainedBinding(this.includeTopBack);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run after super returns, so mDirtyFlags is all ones at this point.
    // invalidateAll narrows it to 0x2 and queues the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, not an OR, so a bit set earlier, such as 0x1, is replaced.
        mDirtyFlags = 0x2L;
    }
    includeTopBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeTopBack.hasPendingBindings()) {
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
    includeTopBack.setLifecycleOwner(lifecycleOwner);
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
    // Only the whole-object change id counts. Any other field id of the include returns false and
    // leaves the flags alone.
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
      // Flags are cleared under the lock before the include runs, so a change that arrives during
      // the pass sets a fresh bit for another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeTopBack);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
