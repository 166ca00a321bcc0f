/*
 * Binds a layout whose root ConstraintLayout holds an included common_top_back header and a
 * FrameLayout container, and keeps the header's bindings in step with its own. The static tables
 * tell mapBindings where each view lands in a three-slot array, and the second constructor hands
 * that array to the parent. A long bit mask guarded by the instance lock records pending work: 0x2
 * for a full invalidation and 0x1 for a header change. Rebinding only clears that mask and
 * forwards to the header, because this layout binds no expressions of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CardBindingImpl extends ToolbarLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count passed to mapBindings: 0 is the root, 1 the included header
        // binding, 2 the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include tagged common_top_back inside the root (slot 0) becomes the binding stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {app.base.CommonLayoutIds.common_top_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(calendar.ViewIds.container, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    public CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included header, which is the
        // only id onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (app.binding.CommonTopBackBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; any nonzero value
                // still means work is pending.
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the header alone also makes this binding
        // report pending.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((app.binding.CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(app.binding.CommonTopBackBinding IncludedHeader, int fieldId) {
        // Only the all-fields notification marks this binding dirty; a change to one named field
        // of the header returns false.
        if (fieldId == calendar.BindingVariables._all) {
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
        executeBindingsOn(includedHeader);
    }
}
