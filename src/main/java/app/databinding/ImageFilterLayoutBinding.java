/*
 * Binds a layout whose ConstraintLayout root holds one ImageFilterView and passes that view to
 * ImageFilterBinding. No variables or observed fields exist, so mDirtyFlags only marks a pending
 * rebind. The constructor's invalidateAll sets it to 0x1, and executeBindings returns it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

public class ImageFilterLayoutBinding extends ImageFilterBinding {

    /**
     * No included layouts, so mapBindings makes no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and coverImage takes slot 1, the index the constructor casts to
        // ImageFilterView.
        sViewsWithIds.put(ViewIds.coverImage, 1);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flags; non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ImageFilterLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ImageFilterLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false for
        // every input.
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, since it flags the binding dirty and schedules a
        // rebind.
        invalidateAll();
    }

    /**
     * Sets the binding variable.
     *
     * @param variableId  the identifier of the variable in the layout
     * @param variable    The variable value
     * @return always {@code true}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only resets the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns the status of pending binding updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)  {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
