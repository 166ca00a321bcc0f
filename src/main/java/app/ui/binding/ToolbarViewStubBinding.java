/*
 * Binds a layout with a top-back include, a refresh layout, a recycler and a view stub. The
 * five-slot mapping puts the root in slot 0, the include in slot 1 and the id'd views in slots 2
 * to 4; the stub is wrapped in a ViewStubProxy rather than cast. headerBar is observed as local
 * field 0 and rebinds with this binding. The stub's own binding runs only once the stub has been
 * inflated.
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

import app.base.CommonLayoutIds;
import app.ids.VariableIds;
import app.ids.ViewIds;

public class ToolbarViewStubBinding extends IncludedRefreshBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1},
                new int[]{CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.refresh_layout, 2);
        sViewsWithIds.put(ViewIds.stub_recycler, 3);
        sViewsWithIds.put(ViewIds.empty_stub, 4);
    }

    public ToolbarViewStubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5,
                        sIncludes,
                        sViewsWithIds));
    }

    public ToolbarViewStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds a ViewStub. Wrapping it in a ViewStubProxy keeps a handle that still works
        // after the stub is replaced by its inflated layout.
        super(bindingComponent, root, 1,
                (app.binding.CommonTopBackBinding) bindings[1],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4]));
        setContainedBinding(this.headerBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the proxy to this binding, so a binding created when the stub inflates is linked to
        // this one. It must come after the super call that stores emptyStub.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind; headerBar is invalidated in the same call.
            mDirtyFlags = 2;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBackBindingChanged((app.binding.CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for _all; any other field id returns false.
     */
    private boolean onBackBindingChanged(app.binding.CommonTopBackBinding back, int fieldId) {
        switch (fieldId) {
            case VariableIds._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // nested
        ViewDataBinding.executeBindingsOn(headerBar);
        // Until the stub is inflated, getBinding returns null and the stub is skipped. After
        // inflation, its bindings run together with this one.
        if (emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(emptyStub.getBinding());
        }
    }
}
