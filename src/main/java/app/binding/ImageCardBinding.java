/*
 * Binds the image card layout in two steps. The first constructor asks mapBindings to gather the
 * root and six id-mapped views into a seven-slot array. The second constructor casts each slot
 * into ImageCardBaseBinding's fields and marks the binding dirty. mDirtyFlags then drives the
 * rebind cycle: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it, writing nothing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.base.ResourceIds;

public class ImageCardBinding extends ImageCardBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 6 because slot 0 is
     * the root. For example, the view with ResourceIds.cardTitleText lands in slot 3 and becomes
     * titleText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.imageFilter, 1);
        sViewsWithIds.put(ResourceIds.subtitleText, 2);
        sViewsWithIds.put(ResourceIds.cardTitleText, 3);
        sViewsWithIds.put(ResourceIds.overlayLayer, 4);
        sViewsWithIds.put(ResourceIds.imageLeft, 5);
        sViewsWithIds.put(ResourceIds.imageRight, 6);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings. invalidateAll narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: one root plus the six entries in sViewsWithIds. A slot whose id
        // does not occur in the inflated view stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (Layer) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the root. Its tag is cleared, and setRootTag then records this binding on
        // the root view, so the binding can be looked up from that view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call must come after every field is assigned, because it marks the layout dirty and
        // requests the first rebind.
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
        // No variable is stored; the method reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed-field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
