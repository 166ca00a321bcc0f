/*
 * Binds a search screen layout: a top bar with a search frame, an icon, a SearchView and action
 * text, followed by tabs, a pull-to-refresh list and an empty-state stub. mapBindings fills ten
 * slots from the id table with no included layouts. The second constructor casts those slots into
 * the parent's fields and links the stub proxy to this binding. It has no variables or observed
 * fields, so rebinding clears one dirty bit and then runs the stub's bindings if the stub has been
 * inflated.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchResultsBindingImpl extends MainActivityBinding {

    /**
     * This layout has no include tags, so mapBindings receives a null include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(calendar.ViewIds.topLayout, 1);
        sViewsWithIds.put(calendar.ViewIds.searchFrame, 2);
        sViewsWithIds.put(calendar.ViewIds.searchIcon, 3);
        sViewsWithIds.put(calendar.ViewIds.searchView, 4);
        sViewsWithIds.put(calendar.ViewIds.actionText, 5);
        sViewsWithIds.put(calendar.ViewIds.tabLayout, 6);
        sViewsWithIds.put(calendar.ViewIds.refreshLayout, 7);
        sViewsWithIds.put(calendar.ViewIds.recyclerView, 8);
        sViewsWithIds.put(calendar.ViewIds.emptyStub, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    public SearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: 1, 2, 3, 7, 8, 4, the
        // proxy wrapping 9, then 6 and 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        // Gives the proxy this binding, whose component it uses when the stub is inflated later.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The sole dirty bit; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stub's binding exists only once it has been inflated
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }
}
