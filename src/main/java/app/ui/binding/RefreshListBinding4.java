/*
 * Builds the refresh-list binding from nine slots. Slot 0 is the root, slot 1 is an included
 * toolbar layout, and slots 2 to 8 hold the tab texts and indicators, the refresh layout, the
 * recycler view and the empty-state stub. The included toolbar binding is registered as local
 * field 0, so its invalidation, pending state, execution and lifecycle owner all follow this
 * binding's. The stub's binding is executed only once it exists.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.base.CommonLayoutIds;
import app.ids.VariableIds;
import app.ids.ViewIds;

public class RefreshListBinding4 extends app.ui.binding.AbstractRefreshBinding    {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under slot 0, is named "common_top_more_class", is stored in slot 1 and
        // is inflated from CommonLayoutIds.commonTopMoreClass.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_more_class"},
            new int[] {1},
            new int[] {CommonLayoutIds.commonTopMoreClass});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.firstTabText, 2);
        sViewsWithIds.put(ViewIds.firstTabIndicator, 3);
        sViewsWithIds.put(ViewIds.secondTabText, 4);
        sViewsWithIds.put(ViewIds.secondTabIndicator, 5);
        sViewsWithIds.put(ViewIds.refreshLayout, 6);
        sViewsWithIds.put(ViewIds.recyclerView, 7);
        sViewsWithIds.put(ViewIds.emptyStub, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RefreshListBinding4(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar. firstView and
        // secondView take the indicators in slots 3 and 5, and titleText and subtitleText take the
        // texts in slots 2 and 4.
        super(bindingComponent, root, 1
            , (app.binding.MoreToolbarIncludeBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.includedTop);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the stub create its binding with this one as parent once the empty state is
        // inflated.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the whole first pass, and the include is invalidated too so both
                // rebind.
                mDirtyFlags = 0x2L;
        }
        includedTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while the toolbar include still has work, even if this
        // binding's flags are zero.
        if (includedTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopMoreBinding((app.binding.MoreToolbarIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopMoreBinding(app.binding.MoreToolbarIncludeBinding TopMoreBinding, int fieldId) {
        // Only a change reported with VariableIds.all sets bit 0x1 and returns true, telling the
        // base class this binding needs a rebind; other field ids return false.
        if (fieldId == VariableIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTop);
        // getBinding stays null until the stub is inflated, so the empty state is skipped before
        // that.
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTop.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
        flag mapping end*/
}
