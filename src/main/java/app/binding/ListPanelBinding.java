/*
 * Binds the list panel layout: a ConstraintLayout root plus four id-mapped views, one RecyclerView
 * and three TextViews. mapBindings fills a five-slot array, and the second constructor casts those
 * slots into ListBaseBinding's fields in the parent's argument order. It then tags the root and
 * calls invalidateAll. mDirtyFlags goes from set by invalidateAll to cleared by executeBindings,
 * and no view is written during a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ResourceIds;

public class ListPanelBinding extends ListBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * headerText maps to slot 2, which the constructor passes as tertiaryText. primaryText in slot
     * 1 and secondaryText in slot 3 are also reachable as tvCancel and tvSure through the parent's
     * aliases.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.primaryText, 1);
        sViewsWithIds.put(ResourceIds.headerText, 2);
        sViewsWithIds.put(ResourceIds.secondaryText, 3);
        sViewsWithIds.put(ResourceIds.listView, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ListPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after the root is tagged and all fields are assigned.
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
        boolean variableSet = true;
        // No variable is stored; the method reports true for any variableId.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed-field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
