/*
 * Binds a row layout with a left icon, a right icon and a title in a ConstraintLayout root,
 * mapping them by id into a four-slot array and handing them to the parent. It declares no
 * variables and observes no fields. Its one dirty bit therefore only marks that a rebind was
 * requested, and rebinding just clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemBadgeBindingImpl extends IconTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–3 come from these ids; slot 0 is the root, and mapBindings is sized 4 to match.
        sViewsWithIds.put(calendar.ViewIds.leftIcon, 1);
        sViewsWithIds.put(calendar.ViewIds.rightIcon, 2);
        sViewsWithIds.put(calendar.ViewIds.title, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout11;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    public ItemBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles no id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; hasPendingBindings reports true until
                // executeBindings resets the mask to 0.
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
