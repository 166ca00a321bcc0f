/*
 * Concrete data binding with no variables for a layout whose root is a FrameLayout holding five
 * views with ids. The static id table tells mapBindings which slot of a six-element array each
 * view lands in, and the second constructor passes those slots to PickerDialogBinding in that
 * superclass's parameter order. After construction the class tracks only one dirty bit:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it because there are no expressions to evaluate.
 */
package app.databinding;

import android.view.View;

import app.home.ViewIds;

public class FilterFrameBinding extends app.databinding.PickerDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending from the start. The constructor
     * then narrows it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.filterLayout, 1);
        sViewsWithIds.put(ViewIds.filterText, 2);
        sViewsWithIds.put(ViewIds.filterImage, 3);
        sViewsWithIds.put(ViewIds.filterIcon, 4);
        sViewsWithIds.put(ViewIds.filterContainer, 5);
    }

    public FilterFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 is slot 0 for the root plus the largest index, 5, in sViewsWithIds. Raising
        // an index above 5 requires raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FilterFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot numbers: slot 3 (filterImage)
        // comes first, then slots 4, 1, 5 and 2. Swapping two casts of the same type still
        // compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it, so
        // DataBindingUtil can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // There is nothing to bind, so running the bindings only clears the bit that
        // hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
