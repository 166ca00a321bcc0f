/*
 * Binds a layout whose ConstraintLayout root holds an ImageFilterView and two text views, and
 * passes them to ImageTextsBinding. No variables or observed fields exist, so mDirtyFlags only
 * marks a pending rebind. invalidateAll sets it to 0x1 in the constructor, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

public class ImageTextLayoutBinding extends ImageTextsBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; thumbImage, titleText and messageText take slots 1, 2 and 3.
        sViewsWithIds.put(ViewIds.thumbImage, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.messageText, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flags; non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ImageTextLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ImageTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed in superclass order: slot 3 (messageText) becomes titleView
        // and slot 2 (titleText) becomes subtitleView.
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned because it marks the binding dirty and schedules a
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
            // With nothing to evaluate, executing only clears the pending flag.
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
