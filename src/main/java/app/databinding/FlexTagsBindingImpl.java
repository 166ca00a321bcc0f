/*
 * Builds a FlexItemBinding for a layout that has no variables and no expressions, using five
 * mapped view slots. The constructor casts the four child slots into the superclass, keeps slot 0
 * as the root, tags the root with this binding and marks it dirty. The first rebind then runs
 * executeBindings, which only clears that flag. invalidateAll, hasPendingBindings and
 * executeBindings read and write the dirty word under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

public class FlexTagsBindingImpl extends FlexItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root frame, and these ids fill slots 1 to 4. The constructor passes them
        // to the superclass in the order 4, 1, 2, 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.itemImage, 1);
        sViewsWithIds.put(ViewIds.itemTitle, 2);
        sViewsWithIds.put(ViewIds.itemSubtitle, 3);
        sViewsWithIds.put(ViewIds.tagsFlex, 4);
    }
    public final FrameLayout rootFrame;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1;
     * executeBindings later sets it to 0.
     */
    public long dirtyFlags = -1L;

    public FlexTagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FlexTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.flexbox.FlexboxLayout) bindings[4], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id, even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
