/*
 * Builds the contact list binding from an inflated view tree and tracks what needs rebinding.
 * mapBindings fills a seven-slot array: slot 0 is the root, slot 1 the included header binding,
 * and slots 2 to 6 the views listed in sViewsWithIds. Invalidation, pending checks and the
 * lifecycle owner also go to the header, and header changes arrive through onFieldChange as a
 * flag. executeBindings clears the flags and then runs the header's bindings, setting no view
 * values itself.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;
import app.chat.share.BindingVariables;
import app.chat.share.ChatIds;

public class ContactListBindingImpl extends ContactListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the three-argument constructor; for example,
        // tv_empty goes to slot 2 and is passed as tvEmpty.
        sViewsWithIds.put(ChatIds.tv_empty, 2);
        sViewsWithIds.put(ChatIds.divider1, 3);
        sViewsWithIds.put(ChatIds.tv_hint, 4);
        sViewsWithIds.put(ChatIds.divider2, 5);
        sViewsWithIds.put(ChatIds.recycler_view, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects rvContacts, divider1, divider2, tvEmpty and tvHint in that order,
        // which are slots 6, 3, 5, 2 and 4. Reordering either side pairs the wrong views and
        // types.
        super(bindingComponent, root, 1
            , (app.binding.CommonTopBackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.includedHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header keeps this binding pending, so callers waiting on this binding also
        // wait for the header.
        if (includedHeader.hasPendingBindings()) {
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
        // The header gets the same lifecycle owner, so its LiveData observations follow this
        // screen.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((app.binding.CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(app.binding.CommonTopBackBinding ViewModel, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
            return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }
    // Bit 0 (0x1) marks a change in the included header, bit 1 (0x2) a full invalidation.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
