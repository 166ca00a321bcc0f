/*
 * Binds a list page that includes the common top-back bar and holds a tab layout, a
 * SmartRefreshLayout, a list and a stub. The included bar is a child binding: it is registered as
 * local field 0, invalidated, given the lifecycle owner and executed together with this binding,
 * and its changes reach onFieldChange. mDirtyFlags uses two bits, 0x1 for a bar change and 0x2 set
 * by invalidateAll, written under the object's lock and cleared in executeBindings.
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

public class ListPageBindingImpl extends ContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Six is the total slot count; setIncludes says the root (index 0) holds the
        // common_top_back include, whose binding goes to slot 1 and is built from
        // CommonLayoutIds.common_top_back.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[]{"common_top_back"}
            , new int[]{1}
            , new int[]{CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tab_layout, 2);
        sViewsWithIds.put(ViewIds.refresh_layout, 3);
        sViewsWithIds.put(ViewIds.recycler_view, 4);
        sViewsWithIds.put(ViewIds.empty_stub, 5);
    }

    public ListPageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for the included bar, which
        // setContainedBinding below fills.
        super(bindingComponent, root, 1
            , (app.binding.CommonTopBackBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Must run after super, since topCalendarBack is only set there; it makes changes in the
        // bar arrive as localFieldId 0.
        setContainedBinding(this.topCalendarBack);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a binding later inflated from the stub know this binding as its parent.
        this.contentStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The bar is invalidated too, so hasPendingBindings, which checks the bar as well as these
        // flags, stays true until both have executed.
        topCalendarBack.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topCalendarBack.hasPendingBindings()) {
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
        topCalendarBack.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarChanged((app.binding.CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopBarChanged(app.binding.CommonTopBackBinding TopBar, int fieldId) {
        switch (fieldId) {
            // A whole-bar change adds bit 0x1: after the constructor the flags are 0x2, so they
            // become 0x3; returning true reports that this binding needs a rebind.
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
        executeBindingsOn(topCalendarBack);
        // The stub has a binding only after it has been inflated; before that there is nothing to
        // execute.
        if (contentStub.getBinding() != null) {
            executeBindingsOn(contentStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topCalendarBack
        flag 1 (0x2L): null
    flag mapping end*/
}
