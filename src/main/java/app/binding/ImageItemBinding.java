/*
 * Binds the image item layout under a ConstraintLayout root. The first constructor collects the
 * root and five id-mapped views into a six-slot array through mapBindings. The second constructor
 * casts them into ImageItemBaseBinding's fields, tags the root with this binding and calls
 * invalidateAll. The dirty flag is then set by invalidateAll and cleared by executeBindings; a
 * rebind writes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.base.ResourceIds;

public class ImageItemBinding extends ImageItemBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * itemTitleText goes to slot 3 and is passed as titleText. iconView in slot 4 and divider in
     * slot 5 follow in the parent's argument order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.imageFilter, 1);
        sViewsWithIds.put(ResourceIds.subtitleText, 2);
        sViewsWithIds.put(ResourceIds.itemTitleText, 3);
        sViewsWithIds.put(ResourceIds.iconView, 4);
        sViewsWithIds.put(ResourceIds.divider, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root at index 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
