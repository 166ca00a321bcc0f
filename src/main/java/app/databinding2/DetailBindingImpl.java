/*
 * Binds a detail layout whose root ConstraintLayout holds an included common_top_back top bar,
 * three text views, a cover image and a RecyclerView. mapBindings fills a seven-slot array from
 * the static tables, and the second constructor casts each slot into the parent's fields. Pending
 * work sits in a lock-guarded bit mask: 0x2 after a full invalidation and 0x1 after a top bar
 * change. Each rebind clears the mask and then forwards to the top bar, since this layout binds no
 * expressions of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DetailBindingImpl extends DetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the top bar binding, and 2–6 the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {app.base.CommonLayoutIds.common_top_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot; if a view with one of these ids is absent from the layout, its
        // slot stays null.
        sViewsWithIds.put(calendar.ViewIds.title, 2);
        sViewsWithIds.put(calendar.ViewIds.primaryText, 3);
        sViewsWithIds.put(calendar.ViewIds.secondaryText, 4);
        sViewsWithIds.put(calendar.ViewIds.coverImage, 5);
        sViewsWithIds.put(calendar.ViewIds.recyclerView, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    public DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not by index: 1, 5, 6, 3,
        // 4, 2.
        super(bindingComponent, root, 1
            , (app.binding.CommonTopBackBinding) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        // The constructor ends by invalidating, so the first rebind is scheduled as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A top bar with pending work of its own makes this binding report pending as well.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the top bar observes LiveData against the same lifecycle as
        // this binding.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((app.binding.CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(app.binding.CommonTopBackBinding IncludedHeader, int fieldId) {
        // Only the all-fields notification sets 0x1; a change to a single top bar field is
        // ignored.
        if (fieldId == calendar.BindingVariables._all) {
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
        executeBindingsOn(topBar);
    }
}
