/*
 * Binds a page with a common_top_back header include, a refresh layout, a content list and an
 * empty-state stub, and has no binding variables of its own. mapBindings fills five slots: the
 * root at 0, the header's binding at 1 and views at 2 to 4. The constructor registers the header
 * as a contained binding and links the stub proxy back to this binding. Invalidation, pending
 * checks, the lifecycle owner and execution all pass through to the header binding, and execution
 * also reaches the stub's binding once it exists.
 */
package app.ui.binding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.ids.VariableIds;
import app.ids.ViewIds;

public class PageWithTopBackBinding extends RefreshStubBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 (the root) holds one include named common_top_back, and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{CommonLayoutIds.common_top_back});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.refreshLayout, 2);
        sViewsWithIds.put(ViewIds.contentList, 3);
        sViewsWithIds.put(ViewIds.emptyStub, 4);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public PageWithTopBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PageWithTopBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A localFieldCount of 1 gives the header binding local field 0, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1, (CommonTopBackBinding) bindings[1], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3], new ViewStubProxy((ViewStub) bindings[4]));
        // Registering the header as contained makes its rebind requests go to this binding instead
        // of scheduling their own.
        setContainedBinding(headerBinding);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.emptyStub.setContainingBinding(this);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full invalidate, and the value 1 is left for a header change set
            // by onTopBackChanged.
            mDirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A header with pending work keeps this page pending even when the page's own flags are
        // clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so whatever it observes follows the page's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopBackChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTopBackChanged(CommonTopBackBinding object, int fieldId) {
        if (fieldId == VariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // On every pass the header runs before the stub's binding.
        executeBindingsOn(headerBinding);
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }
}
