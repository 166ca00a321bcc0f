/*
 * Wraps an inflated ConstraintLayout that holds one edit text and four text views, handing those
 * views to SearchBaseBinding as its fields. The two-argument constructor has mapBindings fill an
 * array using the slot numbers in sViewsWithIds, and the three-argument one casts each slot into
 * the superclass. No variables or observable fields exist, so the dirty flag only records whether
 * a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceIds;

public class ConstraintEditTextBinding extends SearchBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.headerText, 1);
        sViewsWithIds.put(ResourceIds.searchInput, 2);
        sViewsWithIds.put(ResourceIds.searchLabelText, 3);
        sViewsWithIds.put(ResourceIds.detailText, 4);
        sViewsWithIds.put(ResourceIds.searchActionText, 5);
    }

    public long mDirtyFlags;

    public final ConstraintLayout mRootLayout;

    public ConstraintEditTextBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array length: slot 0 holds the root and slots 1 to 5 hold the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ConstraintEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the edit text (slot 2) first, then slots 4, 3, 5 and 1, so a
        // renumbered id must be moved here too.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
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
        return true;
    }
}
