/*
 * Binds the tabbed pager layout from seven slots. Slot 0 is the root ConstraintLayout, slot 1 an
 * included back-arrow top bar, and slots 2 to 6 the coordinator, app bar, header image, tab layout
 * and view pager. The root is passed to the parent as constraintRoot instead of being kept in a
 * field of this class. The include is registered as local field 0 and shares invalidation, pending
 * checks, execution and the lifecycle owner with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;
import app.ids.VariableIds;
import app.ids.ViewIds;

public class TabPagerBinding3 extends app.ui.binding.AbstractTabBinding    {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, is named "common_top_back", lives in slot 1 and is
        // inflated from CommonLayoutIds.commonTopBack.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {CommonLayoutIds.commonTopBack});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.coordinator, 2);
        sViewsWithIds.put(ViewIds.appBar, 3);
        sViewsWithIds.put(ViewIds.headerImage, 4);
        sViewsWithIds.put(ViewIds.tabLayout, 5);
        sViewsWithIds.put(ViewIds.viewPager, 6);
    }

    public TabPagerBinding3(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in field order: app bar 3, root 0, coordinator 2, header image 4,
        // include 1, tabs 5, pager 6.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (app.binding.CommonTopBackBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // constraintRoot is set only by the parent constructor, so its tag can be cleared only
        // after super returns.
        this.constraintRoot.setTag(null);
        setContainedBinding(this.includedTop);
        setRootTag(root);
        // Runs as the last step, so the flags become 0x2 and a rebind is requested after every
        // field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBinding((app.binding.CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBinding(app.binding.CommonTopBackBinding TopBinding, int fieldId) {
        // Only VariableIds.all from the include sets bit 0x1; returning true tells the base class
        // a rebind is needed.
        if (fieldId == VariableIds.all) {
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
            mDirtyFlags = 0;
        }
        // Runs the include's bindings after clearing this binding's flags, so both finish in one
        // pass.
        executeBindingsOn(includedTop);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTop.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
        flag mapping end*/
}
