/*
 * Concrete binding for the toolbar frame layout. It treats the included common top bar as a child
 * binding. mapBindings fills three slots (root, bar, container) using sIncludes and sViewsWithIds.
 * The parent then forwards invalidation, pending checks, lifecycle owner and execution to the
 * bar's binding, and tracks its own state in dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CommonTopBackBinding;
import calendar.BindingVariables;
import calendar.ViewIds;

public class ToolbarFrameBindingImpl extends ToolbarFrameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // the root (index 0) includes the common top bar as binding index 1
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root (slot 0) has one include: the layout named common_top_back, placed in slot 1 and
    // inflated from commonTopBackLayout.
    sIncludes.setIncludes(0, 
        new String[] {"common_top_back"},
        new int[] {1},
        new int[] {app.base.CommonLayoutIds.commonTopBackLayout});
    sViewsWithIds = new SparseIntArray();
    // The container takes slot 2, which completes the three slots that IncludedLayouts(3) and
    // mapBindings below expect.
    sViewsWithIds.put(ViewIds.containerId, 2);
  }

  public final @NonNull ConstraintLayout rootLayout;
  /**
   * Bit 0x2 is set by invalidateAll, and bit 0x1 is set when the top bar reports a change to
   * BindingVariables.common. executeBindings clears both.
   */
  public long dirtyFlags = -1L;

  public ToolbarFrameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ToolbarFrameBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root,
                                  @Nullable final Object[] bindings) {
    // The local field count of 1 reserves observed field 0, which onFieldChange treats as the top
    // bar binding.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (CommonTopBackBinding) bindings[1]
        );
    // Registers the top bar binding as contained in this one, so the library links the child to
    // this binding.
    this.setContainedBinding(this.commonTopBack);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The child is invalidated too, so both bindings rebind together.
    commonTopBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The parent counts as pending while the top bar has pending work, even if its own flags are
    // clear.
    if (commonTopBack.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // This layout declares no variables of its own; nothing is stored and every id gets true.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included bar observes with the same lifecycle as this binding.
    commonTopBack.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the top bar binding; any other field id falls through and returns
        // false.
        return onCommonChange((CommonTopBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onCommonChange(CommonTopBackBinding Common, int fieldId) {
    // Only a change to BindingVariables.common marks this binding dirty (bit 0x1). Any other field
    // id returns false and leaves the flags unchanged.
    if (fieldId == BindingVariables.common) {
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
      this.dirtyFlags = 0;
    }
    // After clearing its own flags, the parent runs the top bar's pending bindings, so one
    // executeBindings call updates both.
    ViewDataBinding.executeBindingsOn(commonTopBack);
  }
}
