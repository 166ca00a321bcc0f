/*
 * Binds a layout with a top-back include and two recyclers under a refresh layout. A five-slot
 * mapping puts the root in slot 0, the include in slot 1 and the id'd views in slots 2 to 4, which
 * the constructor casts into base fields. The include, kept in headerBar, is observed as local
 * field 0. Its all-fields change sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings
 * clears both before rebinding the include.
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

public class ToolbarRefreshBinding extends RecyclerRefreshBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Five slots. The include lives inside slot 0, and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1},
                new int[]{CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.main_recycler, 2);
        sViewsWithIds.put(ViewIds.refresh_layout, 3);
        sViewsWithIds.put(ViewIds.extra_recycler, 4);
    }

    public ToolbarRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5,
                        sIncludes,
                        sViewsWithIds));
    }

    public ToolbarRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, extra_recycler, is passed before slot 2, main_recycler. Both are RecyclerViews,
        // so argument position alone decides which base field each one fills.
        super(bindingComponent, root, 1,
                (app.binding.CommonTopBackBinding) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]);
        // Makes headerBar part of this binding before the first invalidateAll, which also
        // invalidates headerBar.
        setContainedBinding(this.headerBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Work still pending in headerBar counts as pending here.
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

    // CommonTopBackBinding back; field headerBar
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
    }
}
