/*
 * Concrete data binding for a screen with an included common_top_back bar, a refresh layout, two
 * RecyclerViews and a ViewStub on a ConstraintLayout root. onFieldChange routes index-0 changes
 * from the bar into bit 1 of the dirty flags, while invalidateAll sets bit 2 and invalidates the
 * bar as well. executeBindings clears the flags, runs the bar's bindings and, once the stub has
 * been inflated into a binding, runs that binding too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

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
import app.home.BindingIds;
import app.home.ViewIds;

public class RefreshListBinding2 extends RefreshDualRecyclerBinding {

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 includes common_top_back into slot 1; the header list, refresh layout, content
        // list and stub follow in slots 2 to 5, so six slots in all.
        includedLayouts.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{CommonLayoutIds.commonTopBack});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.headerList, 2);
        viewsWithIds.put(ViewIds.refreshLayout, 3);
        viewsWithIds.put(ViewIds.contentList, 4);
        viewsWithIds.put(ViewIds.viewStub, 5);
    }

    public final ConstraintLayout rootLayout;
    /**
     * 2 after invalidateAll, with 1 or'd in when the bar reports a full change; -1 during
     * construction sets every bit.
     */
    public long dirtyFlags;

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent)bindingComponent, (View)root, (int)6, (IncludedLayouts) includedLayouts, (SparseIntArray) viewsWithIds));
    }

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] children) {
        // children[5] is wrapped in a ViewStubProxy, and children[4] is passed before children[2],
        // so the argument order is not slot order.
        super(bindingComponent, root, 1, (CommonTopBackBinding)((CommonTopBackBinding)children[1]), (SmartRefreshLayout)((SmartRefreshLayout)children[3]), (RecyclerView)((RecyclerView)children[4]), (RecyclerView)((RecyclerView)children[2]), (ViewStubProxy)new ViewStubProxy((ViewStub)((ViewStub)children[5])));
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.topBar);
        this.rootLayout = (ConstraintLayout)children[0];
        this.rootLayout.setTag(null);
        // Links the proxy to this binding so a layout inflated from the stub is bound with this
        // binding's component.
        this.viewStub.setContainingBinding(this);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here even when this binding's own flags are 0.
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.topBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onRefreshChanged((CommonTopBackBinding)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any field id other than BindingIds._all is ignored; _all sets bit 1 under the lock and
     * returns true so the change counts as handled.
     */
    private boolean onRefreshChanged(CommonTopBackBinding refresh, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The bar's bindings run first; the stub's binding runs only when getBinding is non-null,
        // which is never the case before the stub has been inflated.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.topBar);
        if (this.viewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn((ViewDataBinding)this.viewStub.getBinding());
        }
    }
}
