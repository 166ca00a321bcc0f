/*
 * Binds a layout whose root is a FrameLayout holding an inner frame, an ImageFilterView and a text
 * view, and passes the three children to FrameImageBinding. No variables or observed fields exist,
 * so mDirtyFlags only marks a pending rebind. The constructor's invalidateAll sets it to 0x1, and
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

public class FrameContentBinding extends FrameImageBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root frame; frameContainer, thumbImage and titleText take slots 1, 2 and
        // 3, and the constructor passes them on as frameView, imageView and textView.
        sViewsWithIds.put(ViewIds.frameContainer, 1);
        sViewsWithIds.put(ViewIds.thumbImage, 2);
        sViewsWithIds.put(ViewIds.titleText, 3);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    // dirty flags; non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public FrameContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root plus the three id-mapped views. A larger id map
        // would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FrameContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a field
        // to react to.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageFilterView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after all fields are set, since it marks the binding dirty and schedules a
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
            // With no expressions to run, executing just clears the pending flag.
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
