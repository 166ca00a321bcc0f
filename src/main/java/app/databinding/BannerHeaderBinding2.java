/*
 * Binds a layout whose root holds an included top bar plus three views found by id, and hands them
 * to BannerListBinding while keeping the include in step with this binding. The constructor maps
 * the view tree into a five-slot array, passes slots 1 to 4 to the superclass, then marks
 * everything dirty. Dirty state lives in mDirtyFlags and is guarded by synchronizing on this.
 * invalidateAll, onFieldChange and executeBindings read or write that state, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also pass through to the
 * inherited headerBar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

import cn.bingoogolapple.bgabanner.BGABanner;

public class BannerHeaderBinding2 extends BannerListBinding {

    /**
     * Slot 0, the root, contains one include tagged common_top_back whose binding lands in slot 1;
     * the capacity 5 matches the array size passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {CommonLayoutIds.common_top_back});
        // Maps view ids to slots 2 to 4; a view that is not found leaves its slot null, and the
        // constructor casts pass that null on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.banner_header, 2);
        sViewsWithIds.put(ViewIds.recycler_banner, 3);
        sViewsWithIds.put(ViewIds.banner, 4);
    }

    public BannerHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills five slots: 0 the root, 1 the include binding, 2
        // to 4 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BannerHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, id 0, which onFieldChange
        // routes to onChangeInclude; the superclass gets slot 4 first and slot 2 last, so the
        // order here follows its parameters, not the slot numbers.
        super(bindingComponent, root, 1
            , (BGABanner) bindings[4]
            , (CommonTopBackBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (BGABanner) bindings[2]
        );
        // Registers headerBar as a child binding of this one; it has to come after super because
        // headerBar is assigned there.
        this.setContainedBinding(this.headerBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call narrows it to 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, so an earlier include bit is
                // dropped; for example 0x3 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation into the child binding before the rebind is scheduled.
        headerBar.invalidateAll();
        // Schedules executeBindings for a later pass rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only when this binding's own flags are zero; pending work from either
        // source returns true.
        if (headerBar.hasPendingBindings()) {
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
        // Passes the same owner on to headerBar.
        headerBar.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BindingIds._all) sets bit 0 and asks for a rebind; a change
        // to any single field returns false. Example: flags of 0x2 become 0x3.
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
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings inside this pass.
        executeBindingsOn(headerBar);
    }

    // dirty flag: bit 0 is set when the included layout changes, bit 1 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
