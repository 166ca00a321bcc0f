/*
 * Wraps an inflated ConstraintLayout and passes an inner ConstraintLayout, an ImageFilterView and
 * a text view to ImageFilterTextBinding. mapBindings collects the views into an array by the slot
 * numbers in sViewsWithIds; the array constructor casts slots 1 to 3 into the superclass, keeps
 * slot 0 as the root and tags the root with this binding. The dirty bit only marks a pending
 * rebind: invalidateAll sets it and requests one, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceIds;

public class ImageFilterConstraintBinding extends ImageFilterTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.imageFilterRoot, 1);
        sViewsWithIds.put(ResourceIds.imageFilterText, 2);
        sViewsWithIds.put(ResourceIds.imageView, 3);
    }

    public long mDirtyFlags;

    public final ConstraintLayout mRootLayout;

    public ImageFilterConstraintBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ImageFilterConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the image filter and slot 2 the text, the reverse of their order in
        // sViewsWithIds.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageFilterView) bindings[3], (TextView) bindings[2]);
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
        // Reports true from construction until the first executeBindings, since invalidateAll
        // leaves the flag at 1.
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
