/*
 * Binds a tabbed list screen that includes the shared common_top_back layout above a tab header, a
 * refresh layout, a list and a stub. The short constructor maps the root, the include and four ids
 * into six slots. The long one hands them to TopRefreshBinding and makes this binding the
 * container of the included topBar. From then on, invalidation, pending checks, execution and the
 * lifecycle owner reach topBar through this binding, and a catch-all change from topBar sets a
 * dirty bit here.
 */
package app.databinding;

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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

public class TopBackTabBinding extends TopRefreshBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Six slots: 0 for the root, 1 for the include, and 2 to 5 for tabHeader, refreshLayout,
        // recyclerView and viewStub.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits in the root (layout slot 0) and fills binding slot 1 from
        // CommonLayoutIds.commonTopBack.
        includes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {CommonLayoutIds.commonTopBack});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.tabHeader, 2);
        viewIdMap.put(ViewIds.refreshLayout, 3);
        viewIdMap.put(ViewIds.recyclerView, 4);
        viewIdMap.put(ViewIds.viewStub, 5);
    }

    /**
     * Bit 0 means topBar reported a change and bit 1 means a full invalidation; all bits are set
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public TopBackTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public TopBackTabBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A field count of 1 reserves local field 0 for topBar; slot 2, the tab header, is passed
        // last as tabLayout.
        super(bindingComponent, root, 1, (CommonTopBackBinding) bindings[1], (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[4], new ViewStubProxy((ViewStub) bindings[5]), (TabLayout) bindings[2]);
        // After this, rebind requests from topBar are scheduled through this binding.
        setContainedBinding(topBar);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        stubView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // topBar is executed on every pass whether or not it is dirty; the stub's binding follows
        // only if the stub holds one.
        ViewDataBinding.executeBindingsOn(topBar);
        if(stubView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubView.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with bit 1 and then invalidates topBar, so both levels rebind
        // together.
        synchronized(this) {dirtyFlags = 0b10;}
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {if(dirtyFlags != 0) {return true;}}
        // A dirty topBar keeps this binding pending even when its own flags are zero.
        if(topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0 :
        // Only local field 0, topBar, is observed; any other id returns false.
        return onTopBarChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for BindingIds.all, after setting bit 0 under the lock; other field ids
     * leave the flags unchanged.
     */
    private boolean onTopBarChanged(CommonTopBackBinding topBar, int fieldId) {
        switch(fieldId) {
            case BindingIds.all :
            {
                synchronized(this) {
                    dirtyFlags |= 0b1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps topBar on the same lifecycle owner as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }
}
