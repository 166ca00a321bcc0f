/*
 * Binds a list item layout with an image, five text views and a nested RecyclerView under a
 * ConstraintLayout root. mapBindings uses the id table to fill slots 1–7 of an eight-slot array,
 * and the second constructor casts them into the parent's fields. With no variables or observed
 * fields, a single dirty bit only records that a rebind was asked for. executeBindings clears that
 * bit without touching any view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListItemBindingImpl extends ListItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, which is why ids start at 1 and the array holds 8 entries.
        sViewsWithIds.put(calendar.ViewIds.itemImage, 1);
        sViewsWithIds.put(calendar.ViewIds.nameText, 2);
        sViewsWithIds.put(calendar.ViewIds.timeText, 3);
        sViewsWithIds.put(calendar.ViewIds.contentText, 4);
        sViewsWithIds.put(calendar.ViewIds.extraText, 5);
        sViewsWithIds.put(calendar.ViewIds.statusText, 6);
        sViewsWithIds.put(calendar.ViewIds.childList, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    public ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order: 1, 7, 5, 4, 2,
        // 3, 6, so a change on either side must keep the two aligned.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use; until executeBindings resets it, hasPendingBindings returns
                // true.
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
