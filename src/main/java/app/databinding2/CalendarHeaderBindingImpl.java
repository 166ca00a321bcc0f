/*
 * Binding for a calendar header layout that embeds the common_top_back layout as an included
 * binding. mapBindings fills a three-slot array: slot 0 is the root, slot 1 the included
 * CommonTopBackBinding and slot 2 the header ConstraintLayout. The constructor hands slots 2 and 1
 * to ConstraintIncludeBinding. Lifecycle, invalidation and pending-binding calls are forwarded to
 * the included binding. executeBindings only clears its own flags and runs the include's pending
 * work, since it sets no view property itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import calendar.BindingVariables;
import calendar.ViewIds;

public class CalendarHeaderBindingImpl extends ConstraintIncludeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 3 is the slot count. setIncludes(0, ...) says the root at slot 0 contains one include,
        // named common_top_back, placed at slot 1 and inflated from
        // CommonLayoutIds.common_top_back.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"common_top_back"}, new int[]{1}
                , new int[]{CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        // header_layout lands in slot 2, which the constructor casts to ConstraintLayout.
        sViewsWithIds.put(ViewIds.header_layout, 2);
    }

    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public CalendarHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CalendarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, here the included binding, which later
        // arrives at onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (CommonTopBackBinding) bindings[1]
        );
        // Links the included binding to this one as its container, so its rebind requests are
        // routed through this binding.
        setContainedBinding(topBack);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner; the include has no other
        // path to an owner from this binding.
        topBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full rebind re-apply the include's values, not only
        // this layout's flags.
        topBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the include still has unapplied changes.
        if (topBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything; this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId 0 is the included binding; any other id falls through to false.
                return onChangeIncludedBinding((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(CommonTopBackBinding included, int fieldId) {
        // Only the catch-all _all id marks bit 0x1 and reports a change; any specific field id
        // returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears 0x1 and 0x2 without testing them, since no view here depends on them;
            // executeBindingsOn then runs the include's own pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topBack);
    }

}
