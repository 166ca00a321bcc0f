/*
 * Concrete binding for the refreshable list layout. It maps the inflated tree into a three-slot
 * array, hands slots 1 and 2 to the base class and keeps slot 0 as the root. It binds no variables
 * and observes no fields, so its only state is mDirtyFlags. The constructor sets that through
 * invalidateAll, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.ResourceIds;

/**
 * Binds the layout through mapBindings; one slot per bound view after the root in slot 0.
 */
public class FragmentWorkCategoryBinding extends FragmentOpusCategoryBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The count 3 passed to mapBindings is
     * one slot for the root plus these two entries, so adding a view here means raising that count
     * too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.refresh_layout, 1);
        sViewsWithIds.put(ResourceIds.recycler_view, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public FragmentWorkCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentWorkCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to find the root; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
