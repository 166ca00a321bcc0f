/*
 * Wraps an inflated ConstraintLayout with a divider and three text views and passes them into
 * ViewThreeTextBinding. mapBindings fills the view array from sViewsWithIds, and the array
 * constructor casts each slot, keeps slot 0 as the root and tags the root with this binding. The
 * dirty bit only records a pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceIds;

public class ViewThreeTextConstraintBinding extends ViewThreeTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The texts are numbered in reverse: dividedText3 is slot 1, dividedText2 is slot 3 and
        // dividedText1 is slot 4.
        sViewsWithIds.put(ResourceIds.dividedText3, 1);
        sViewsWithIds.put(ResourceIds.divider, 2);
        sViewsWithIds.put(ResourceIds.dividedText2, 3);
        sViewsWithIds.put(ResourceIds.dividedText1, 4);
    }

    public long mDirtyFlags;

    public final ConstraintLayout mRootLayout;

    public ViewThreeTextConstraintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewThreeTextConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 3, 1 give the divider, then text1 to text3 matching dividedText1 to
        // dividedText3.
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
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
            // Setting 1 makes hasPendingBindings return true until executeBindings runs.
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
