/*
 * Wraps an inflated ConstraintLayout whose four text views become the fields of
 * CounterBaseBinding. mapBindings collects views into an array by the slot numbers in
 * sViewsWithIds, and the array constructor casts each slot into the superclass and tags the root
 * with this binding. With no variables, the single dirty bit only marks a pending rebind, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceIds;

public class ConstraintFourTextBinding extends CounterBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.headerText, 1);
        sViewsWithIds.put(ResourceIds.counterText, 2);
        sViewsWithIds.put(ResourceIds.counterValueText, 3);
        sViewsWithIds.put(ResourceIds.detailText, 4);
    }

    public long mDirtyFlags;

    public final ConstraintLayout mRootLayout;

    public ConstraintFourTextBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 5 covers the root in slot 0 plus the four ids numbered 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ConstraintFourTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as slots 4, 2, 1, 3, that is detailText, counterText, headerText and
        // counterValueText, in the order the superclass constructor expects.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, since there is nothing to store.
        return true;
    }
}
