/*
 * Data-binding class for a screen with an included top bar, a spacer view, a refresh layout with a
 * list, and a ViewStub for further content. The tree is mapped into six slots, the stub is wrapped
 * in a ViewStubProxy and linked back to this binding, and the base class receives the pieces. An
 * execution pass clears dirtyFlags, then runs the top bar's pending bindings and, once the stub
 * has produced a binding, that binding's too.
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

import app.binding.CommonTopBackBinding;
import app.base.CommonLayoutIds;
import app.ids.ViewIds;
import app.ids.VariableIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshTopBarBinding extends ViewStubBaseBinding {

    /**
     * Six slots: root at 0, the included top bar at 1, and spacer_view, list_refresh_layout,
     * item_list and content_stub at 2 to 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.spacer_view, 2);
        sViewsWithIds.put(ViewIds.list_refresh_layout, 3);
        sViewsWithIds.put(ViewIds.item_list, 4);
        sViewsWithIds.put(ViewIds.content_stub, 5);
    }

    public RefreshTopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RefreshTopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The proxy is created here around the raw ViewStub from slot 5, so the base class holds
        // the proxy rather than the stub itself. The 1 passed along is the single local field,
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1, (CommonTopBackBinding) bindings[1], (View) bindings[2], (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[4], new ViewStubProxy((ViewStub) bindings[5]));
        this.dirtyFlags = -1L;
        setContainedBinding(this.backBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the proxy to this binding as its containing binding; executeBindings later reaches
        // the stub's binding through this same proxy.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit; onTopBarChanged uses bit 1.
            this.dirtyFlags = 2;
        }
        this.backBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar also counts, checked after the lock on this binding
        // is released.
        if (this.backBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included top bar so that it follows the same lifecycle.
        this.backBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopBarChanged((CommonTopBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTopBarChanged(CommonTopBackBinding topBar, int fieldId) {
        // Only a whole-binding change of the top bar marks this binding dirty; any other field id
        // is reported as unhandled.
        if (fieldId != VariableIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the nested passes, so a top-bar change during them makes dirtyFlags
            // non-zero again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.backBinding);
        // getBinding stays null until the stub has been inflated into a binding; until then only
        // the top bar is executed.
        if (this.viewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.viewStub.getBinding());
        }
    }
}
