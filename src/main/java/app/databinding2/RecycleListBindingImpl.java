/*
 * Binds the recycle_list layout, whose root includes the common top-back bar. mapBindings fills
 * nine slots: the root at 0, the bar's binding at 1 and seven views found by id at 2 to 8, which
 * the constructor casts into the parent's fields, wrapping slot 8 in a ViewStubProxy. The bar is a
 * child binding registered as local field 0, so invalidation, the lifecycle owner, pending checks
 * and execution all pass on to it. Dirty state is one long: 0x1 marks a bar change and 0x2 is set
 * by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import app.base.CommonLayoutIds;
import calendar.BindingVariables;
import calendar.ViewIds;

public class RecycleListBindingImpl extends RecycleListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Size 9 matches the slot count; setIncludes places the common_top_back include inside the
        // root (index 0) at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[]{"common_top_back"}
            , new int[]{1}
            , new int[]{CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.refresh_layout, 2);
        sViewsWithIds.put(ViewIds.recycler_view, 3);
        sViewsWithIds.put(ViewIds.container, 4);
        sViewsWithIds.put(ViewIds.second_text, 5);
        sViewsWithIds.put(ViewIds.guideline, 6);
        sViewsWithIds.put(ViewIds.first_text, 7);
        sViewsWithIds.put(ViewIds.empty_stub, 8);
    }

    public RecycleListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RecycleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor, not the slot numbers: first_text is
        // slot 7 and comes first, second_text is slot 5 and comes second.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (app.binding.CommonTopBackBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[8])
            );
        // Registers topBar as local field 0, reserved by the count of 1 passed above, so its
        // changes come to onFieldChange.
        setContainedBinding(this.topBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives a binding inflated later from the stub this binding as its parent.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The bar's own flags are set too, so hasPendingBindings stays true until both have
        // executed.
        topBar.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarChanged((app.binding.CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-bar change (BindingVariables._all) adds bit 0x1, e.g. flags 0x0 become 0x1; any
     * other field id is ignored and returns false.
     */
    private boolean onTopBarChanged(app.binding.CommonTopBackBinding TopBar, int fieldId) {
        switch (fieldId) {
            case BindingVariables._all: {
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
        // The bar is executed on every pass, whatever bits were set, and the stub's binding only
        // once the stub has been inflated.
        executeBindingsOn(topBar);
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
