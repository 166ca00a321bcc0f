/*
 * Fills a RefreshRecyclerBinding2 from six slots: the root, the included top back bar, the title,
 * the refresh layout, the list and the empty-state stub. The bar's binding is this binding's one
 * local field. A change to it sets bit 0x1, while invalidateAll sets bit 0x2 and invalidates the
 * bar as well. hasPendingBindings and setLifecycleOwner also consult or forward to the bar.
 * executeBindings clears the bits, then runs the bar's bindings and, once the stub is inflated,
 * the stub's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopBackRefreshBindingImpl extends RefreshRecyclerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // One include sits under the root at slot 0: the common_top_back layout fills slot 1. That
        // is why bindings[1] is a CommonTopBackBinding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1},
                new int[]{CommonLayoutIds.commonTopBack});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.refreshLayout, 3);
        sViewsWithIds.put(ViewIds.recyclerView, 4);
        sViewsWithIds.put(ViewIds.emptyStub, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TopBackRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TopBackRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single case 0 that onFieldChange handles
        // for the bar.
        super(bindingComponent, root, 1,
                (CommonTopBackBinding) bindings[1],
                (SmartRefreshLayout) bindings[3],
                (RecyclerView) bindings[4],
                new ViewStubProxy((ViewStub) bindings[5]),
                (TextView) bindings[2]);

        // Makes this binding the bar binding's container, so the bar's rebind requests go through
        // this binding.
        setContainedBinding(this.commonTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Gives the stub proxy this binding as its container for when the stub inflates.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the bar as well means its bindings are pending when executeBindings
        // forwards to it.
        this.commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own set, the answer is whatever the bar reports. For example, flags
        // of 0 and a bar with pending work still give true.
        return false
                || this.commonTopBack.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the bar observing the same lifecycle owner as this binding.
        this.commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCommonTopBackChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTopBackChanged(CommonTopBackBinding object, int fieldId) {
        // Only the id for all fields marks bit 0x1. Any other field id from the bar is reported as
        // unhandled.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read, so the bar and the stub are executed
            // whatever was dirty.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.commonTopBack);
        // getBinding() stays null until the stub inflates a bindable layout.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }
}
