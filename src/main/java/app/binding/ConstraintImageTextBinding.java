/*
 * Wraps an inflated ConstraintLayout and passes an inner ConstraintLayout, an ImageView and two
 * text views to ImageTextBinding. mapBindings builds the view array from the slot numbers in
 * sViewsWithIds; the array constructor casts each slot, keeps slot 0 as the outer root and tags
 * the root with this binding. executeBindings has nothing to set, so it only clears the dirty bit
 * that invalidateAll raises before requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceIds;

public class ConstraintImageTextBinding extends ImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.imageTextRoot, 1);
        sViewsWithIds.put(ResourceIds.headerText, 2);
        sViewsWithIds.put(ResourceIds.imageTitleText, 3);
        sViewsWithIds.put(ResourceIds.imageView, 4);
    }

    public long mDirtyFlags;

    public final ConstraintLayout mRootLayout;

    public ConstraintImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ConstraintImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (imageTitleText) goes to titleText and slot 2 (headerText) to subtitleText, which
        // ImageTextBinding also stores as tvTitle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Slot 0 is the outer root, a different view from the inner imageTextRoot layout in slot
        // 1.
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
