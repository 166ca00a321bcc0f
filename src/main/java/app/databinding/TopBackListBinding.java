/*
 * Binds a list screen that includes the shared common_top_back layout and holds three lists, a
 * refresh layout and an empty-state stub. The short constructor maps the root, the included layout
 * and five ids into a seven-slot array. The long one passes them to RefreshListBinding4 and
 * registers the included toolbar binding as a child. Invalidation, pending checks, execution and
 * the lifecycle owner are forwarded to that child, and a catch-all change signalled by the child
 * sets a dirty bit here.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

public class TopBackListBinding extends RefreshListBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Seven slots: 0 for the root, 1 for the included top bar and 2 to 6 for the id-mapped
        // views.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Layout slot 0, the root, contains one include, placed at binding slot 1 and inflated
        // from CommonLayoutIds.commonTopBack.
        includes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {CommonLayoutIds.commonTopBack});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.listFirst, 2);
        viewIdMap.put(ViewIds.listSecond, 3);
        viewIdMap.put(ViewIds.refreshLayout, 4);
        viewIdMap.put(ViewIds.listThird, 5);
        viewIdMap.put(ViewIds.viewStub, 6);
    }

    /**
     * Bit 0 marks a change reported by the toolbar and bit 1 a full invalidation; every bit is set
     * until the constructor runs invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public TopBackListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public TopBackListBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included toolbar binding, the only
        // field onFieldChange handles.
        super(bindingComponent, root, 1, (CommonTopBackBinding) bindings[1], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[2], (RecyclerView) bindings[5], (RecyclerView) bindings[3], new ViewStubProxy((ViewStub) bindings[6]));
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is
        // scheduled through this binding.
        setContainedBinding(toolbarBinding);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        // The empty-state stub learns its containing binding before it can be inflated.
        emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The toolbar is executed on every pass, before the stub's binding, which runs only once
        // the stub holds one.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        if(emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(emptyStub.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 1, dropping any toolbar bit 0, and then invalidates the toolbar too, so
        // both levels rebind on the next pass.
        synchronized(this) {dirtyFlags = 0b10;}
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {if(dirtyFlags != 0) {return true;}}
        // Pending also counts the toolbar, so a dirty child keeps this binding pending even when
        // its own flags are zero.
        if(toolbarBinding.hasPendingBindings()) {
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
        // Field 0 is the toolbar; any other id is unhandled and returns false.
        return onTopBarChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only the catch-all field id sets bit 0 and reports the change as handled; specific toolbar
     * field ids leave the flags alone and return false.
     */
    private boolean onTopBarChanged(CommonTopBackBinding toolbarBinding, int fieldId) {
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
        // Passing the owner down makes the included toolbar observe with the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
