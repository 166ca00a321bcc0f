/*
 * Wraps an inflated ConstraintLayout whose four text views fill text1 to text4 of
 * FourTextViewBinding. mapBindings builds the view array using sViewsWithIds, and the array
 * constructor casts the slots, clears the root's tag and tags root with this binding. Because no
 * variables exist, the dirty bit only tells hasPendingBindings whether invalidateAll has requested
 * a rebind that executeBindings has not yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceIds;

public class FourTextConstraintBinding extends FourTextViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the names: infoText4 is slot 2 and infoText2 is slot 4.
        sViewsWithIds.put(ResourceIds.infoText1, 1);
        sViewsWithIds.put(ResourceIds.infoText4, 2);
        sViewsWithIds.put(ResourceIds.infoText3, 3);
        sViewsWithIds.put(ResourceIds.infoText2, 4);
    }

    public long mDirtyFlags;

    public final ConstraintLayout mRootLayout;

    public FourTextConstraintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FourTextConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Taking slots 1, 4, 3, 2 in that order makes text1 to text4 match infoText1 to infoText4.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // The -1 is replaced by 1 when invalidateAll runs at the end of this constructor.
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
