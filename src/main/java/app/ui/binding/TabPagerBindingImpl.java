/*
 * Concrete tab-pager binding that owns the included header binding as a child. mapBindings fills
 * four slots: the root, the header built from CommonLayoutIds.commonTopBack, the TabLayout and the
 * ViewPager2. Header changes come back through onFieldChange and set bit 0x1, while invalidateAll
 * sets bit 0x2 and also invalidates the header. executeBindings clears the bits and runs the
 * header's pending bindings, and lifecycle owner changes are passed down to the header as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.ids.ViewIds;
import app.ids.VariableIds;

public class TabPagerBindingImpl extends TabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares one include under the root (parent slot 0): the layout named common_top_back
        // goes into slot 1 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {CommonLayoutIds.commonTopBack});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tabLayout, 2);
        sViewsWithIds.put(ViewIds.viewPager, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public TabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves one slot for the observed header binding registered just
        // below.
        super(bindingComponent, root, 1
            , (CommonTopBackBinding) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        // Registers the header as local field 0, which is why onFieldChange routes id 0 to
        // onCommonTopBackChanged.
        setContainedBinding(this.commonTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are 0.
        if (commonTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTopBackChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTopBackChanged(CommonTopBackBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only the _all field id marks this binding dirty; other field ids return false and
            // change nothing. Example: flags of 0x2 after invalidateAll become 0x3 here.
            case VariableIds._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this binding. With no variables of its
        // own, this is the only binding work done here.
        executeBindingsOn(commonTopBack);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTopBack
        flag 1 (0x2L): null
    flag mapping end*/
}
