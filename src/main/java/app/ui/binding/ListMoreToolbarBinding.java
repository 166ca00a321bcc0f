/*
 * Binds a list layout with an included toolbar. A six-slot mapping places the root at slot 0, the
 * included binding at slot 1 and four id'd views after it, and the constructor casts them into the
 * base class. The include is observed as local field 0, so a change to all its fields sets bit 0x1
 * here. invalidateAll sets bit 0x2 and invalidates the include; executeBindings clears the flags
 * and then runs the include's pending bindings.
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

public class ListMoreToolbarBinding extends ListToolbarBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is looked for inside slot 0, and its binding goes to slot 1, built from the
        // common_top_more_class layout id.
        sIncludes.setIncludes(0,
                new String[]{"common_top_more_class"},
                new int[]{1},
                new int[]{CommonLayoutIds.common_top_more_class});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.list_refresh, 2);
        sViewsWithIds.put(ViewIds.list_recycler, 3);
        sViewsWithIds.put(ViewIds.list_container, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
    }

    public ListMoreToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6,
                        sIncludes,
                        sViewsWithIds));
    }

    public ListMoreToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, list_container, goes first as the root layout. Slot 5, the divider, is passed as
        // a plain View.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (app.binding.MoreToolbarIncludeBinding) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2],
                (android.view.View) bindings[5]);
        // Links moreBinding to this binding before invalidateAll, so its rebinds run from here.
        setContainedBinding(this.moreBinding);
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
        moreBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with unfinished work keeps this binding pending even after its own flags are
        // cleared.
        if (moreBinding.hasPendingBindings()) {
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
        moreBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMoreBindingChanged((app.binding.MoreToolbarIncludeBinding) object, fieldId);
        }
        return false;
    }

    // MoreToolbarIncludeBinding more; field moreBinding
    public final boolean onMoreBindingChanged(app.binding.MoreToolbarIncludeBinding more, int fieldId) {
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
        ViewDataBinding.executeBindingsOn(moreBinding);
    }
}
