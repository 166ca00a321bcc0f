/*
 * Concrete binding for search_result, with one include and one list. mapBindings fills three
 * slots: root at 0, the common_top_back binding at 1 and result_list at 2. The constructor passes
 * the include and the list to SearchResultBinding and links the include as a contained binding.
 * Invalidation, lifecycle and pending checks are forwarded to the include. An _all change from the
 * include sets bit 0x1, and executeBindings clears the flags before running the include's pending
 * bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import calendar.BindingVariables;
import calendar.ViewIds;

public class SearchResultBindingImpl extends SearchResultBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 3 slots. The include is declared on the root (index 0), named common_top_back, placed at
        // slot 1 and inflated from CommonLayoutIds.common_top_back.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        // result_list takes slot 2, which the constructor casts to RecyclerView for recyclerView
        // and rvImage.
        sViewsWithIds.put(ViewIds.result_list, 2);
    }

    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public SearchResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the include, observed as localFieldId 0.
        super(bindingComponent, root, 1
                , (CommonTopBackBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // topBackBinding is assigned by super() above, so this must follow it; it makes the
        // include route rebinds through this binding.
        setContainedBinding(topBackBinding);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is scheduled only after mRoot and the include are set.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes with the same lifecycle.
        topBackBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh covers both bindings.
        topBackBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are nonzero or the include has unapplied changes.
        if (topBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true, with nothing stored, for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the include, at id 0, is observed; other ids give false.
                return onChangeIncludedBinding((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(CommonTopBackBinding included, int fieldId) {
        // Only the catch-all _all id sets bit 0x1; other field ids report no change.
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
            // Clears every flag unconditionally, then runs the include's pending bindings, which
            // are the only bindings this layout performs.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topBackBinding);
    }

}
