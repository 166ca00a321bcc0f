/*
 * Concrete binding for a layout with an included top bar, a tab strip, a refresh layout and a
 * list, built on TabRefreshBaseBinding. The constructor maps five slots, registers the include as
 * a child binding and marks everything dirty. mDirtyFlags, guarded by this object's lock, tracks a
 * full-rebind request and whole-object changes from the include. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also pass through to
 * includeTopBack, so this binding and its include stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

public class TabRefreshLayoutBinding extends TabRefreshBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout;

    static {
        // The root, slot 0, contains one include, common_top_back, bound into slot 1; the other
        // views take slots 2 to 4 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tab_layout, 2);
        sViewsWithIds.put(ViewIds.refresh_layout, 3);
        sViewsWithIds.put(ViewIds.recycler_view, 4);
    }

    public TabRefreshLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the include binding, the tab layout, the refresh layout and the
        // list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TabRefreshLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the include; slots are reordered to match the
        // base constructor, for example the list is slot 4 and the tab layout is slot 2.
        super(bindingComponent, root, 1
            , (CommonTopBackBinding) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TabLayout) bindings[2]
        );
        // Needs includeTopBack, which is assigned only once super returns.
        this.setContainedBinding(this.includeTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the mapping tag; setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which clears any include bit; the include is then
                // invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        includeTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's flags are
        // zero.
        if (includeTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every id as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner.
        includeTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(CommonTopBackBinding Include, int fieldId) {
        // A whole-object change sets bit 0 and requests a rebind, while other field ids return
        // false; with 0x2 already set, the flags become 0x3.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first, so changes that arrive during the pass mark the next one.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this pass.
        executeBindingsOn(includeTopBack);
    }

    // dirty flag: bit 0 is set when the included layout changes, bit 1 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
