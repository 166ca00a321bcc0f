/*
 * Binds a card layout whose FrameLayout root holds a profile image, a badge icon, and headline,
 * subhead and info texts. The static id table places those views in slots 1–5 of a six-slot array,
 * which the second constructor casts into the parent's fields. With no variables or observed
 * fields, it uses one dirty bit to mark a pending rebind, and executeBindings only clears that
 * bit.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemCardBindingImpl extends ProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes the second constructor reads; e.g. profileImage
        // in slot 1 is passed first.
        sViewsWithIds.put(calendar.ViewIds.profileImage, 1);
        sViewsWithIds.put(calendar.ViewIds.headlineText, 2);
        sViewsWithIds.put(calendar.ViewIds.subheadText, 3);
        sViewsWithIds.put(calendar.ViewIds.infoText, 4);
        sViewsWithIds.put(calendar.ViewIds.badgeIcon, 5);
    }
    // views
    public final android.widget.FrameLayout rootLayout8;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    public ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: 1, 5, 4, 2, 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // mapBindings puts the root in slot 0; the cast requires it to be a FrameLayout.
        this.rootLayout8 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use; any nonzero mask makes hasPendingBindings return true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
