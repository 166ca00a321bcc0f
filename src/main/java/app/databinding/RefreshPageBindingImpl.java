/*
 * Concrete binding for a refresh screen. common_top_back is included into slot 1 as a nested
 * CommonTopBackBinding, and the refresh layout, RecyclerView and a ViewStub fill slots 2 to 4. The
 * stub is wrapped in a ViewStubProxy that is linked back to this binding. Invalidation, pending
 * checks, the lifecycle owner and rebinding are forwarded to topBack, and executeBindings also
 * rebinds the stub's binding once one exists. A whole-object change on topBack sets bit 1 of
 * dirtyFlags.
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

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

/**
 * Binding impl: RefreshPageBindingImpl.
 */
public class RefreshPageBindingImpl extends RefreshBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The root slot hosts the include, which is stored at index 1 and inflated from
        // common_top_back.
        includes.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{CommonLayoutIds.common_top_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.refreshLayout, 2);
        viewIdMap.put(ViewIds.recyclerView, 3);
        viewIdMap.put(ViewIds.emptyStub, 4);
    }
    public final ConstraintLayout root;
    public long dirtyFlags = -1L;
    public RefreshPageBindingImpl(DataBindingComponent bc, View root) {
        // Five slots: the root, the include, the refresh layout, the RecyclerView and the stub.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 5, includes, viewIdMap));
    }
    public RefreshPageBindingImpl(DataBindingComponent bc, View root, Object[] data) {
        // The ViewStub is wrapped here, so the superclass receives a proxy that can later report
        // the inflated view and its binding. Local field count 1 reserves id 0 for the included
        // header.
        super(bc, root, 1, (CommonTopBackBinding) data[1], (SmartRefreshLayout) data[2], (RecyclerView) data[3], new ViewStubProxy((ViewStub) data[4]));
        setContainedBinding(topBack);
        this.root = (ConstraintLayout) data[0];
        this.root.setTag(null);
        // Linking the proxy to this binding means a binding created when the stub inflates uses
        // this binding's component.
        viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // topBack gets the same owner, so its lifecycle-aware observation follows this screen.
        topBack.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in topBack counts as pending here even when dirtyFlags is 0.
        if (topBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full refresh and stays separate from bit 1, which onChangeInclude ORs in.
            dirtyFlags = 2L;
        }
        topBack.invalidateAll();
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(topBack);
        // getBinding is null until the stub has been inflated into a binding, so the stub is
        // skipped until then.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(CommonTopBackBinding variable, int caseVar) {
        // Only whole-object notifications (_all) from the header set the bit and return true; any
        // other field id returns false.
        if (caseVar == BindingIds._all) {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        else {
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Any variable id is reported as set, and nothing is stored.
        return true;
    }
}
