/*
 * Binds a five-slot refreshable list layout to RefreshListBinding: a ConstraintLayout root, an
 * included common_top_back bar, a SmartRefreshLayout, a RecyclerView and a ViewStub. mapBindings
 * places the include in slot 1, and the constructor wraps the stub in a ViewStubProxy and ties it
 * to this binding. dirtyFlags tracks pending work, with 0x2 for invalidate all and 0x1 for a top
 * bar change. executeBindings clears the flags, then runs the top bar's bindings and the inflated
 * stub's bindings if there are any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;
import app.base.CommonLayoutIds;
import app.home.BindingIds;
import app.home.ViewIds;

/**
 * A refresh recycler binding.
 */
public class RefreshRecyclerBinding extends RefreshListBinding {
    public static final IncludedLayouts includedLayouts;

    static {
        // The include lives in slot 0, the root, and its binding goes to slot 1; the size five
        // matches the slot count given to mapBindings.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0
                , new String[] {"common_top_back"}
                , new int[] {1}
                , new int[] {CommonLayoutIds.common_top_back});
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.refreshLayout, 2);
        viewIdMap.put(ViewIds.recyclerView, 3);
        viewIdMap.put(ViewIds.viewStub, 4);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * Instantiates a new refresh recycler binding.
     *
     * @param component the component
     * @param root the root
     */
    public RefreshRecyclerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    public RefreshRecyclerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (CommonTopBackBinding) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[4])
        );
        setContainedBinding(topBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the proxy to this binding so it can create the inflated layout's binding with this
        // binding's component; it uses the viewStub field, so it must follow the super call.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTopBarChanged(CommonTopBackBinding TopBar, int fieldId) {
        // Only the all-fields id marks bit 0x1; other ids return false and leave the flags as they
        // are.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the top bar the same lifecycle owner as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topBar);
        // the stub's binding only exists once the stub has been inflated
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }
}
