/*
 * Builds the chat input binding from an inflated view tree and tracks what needs rebinding.
 * mapBindings fills a six-slot array: slot 0 is the root, slot 1 the included header binding, and
 * slots 2 to 5 the views found by id through sViewsWithIds. Invalidation, pending checks and the
 * lifecycle owner are passed on to the header, and a header change reported through onFieldChange
 * only sets a flag. executeBindings clears the flags under the lock and then runs the header's
 * bindings; it sets no view values of its own.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;
import app.chat.share.BindingVariables;
import app.chat.share.ChatIds;

public class ChatInputBindingImpl extends ChatInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the six binding slots; the entry says the view in slot 0 contains a
        // common_top_back include whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        // Values are slot numbers, not view ids, and must match the indexes the constructor casts;
        // et_input lands in slot 2 as the EditText.
        sViewsWithIds.put(ChatIds.et_input, 2);
        sViewsWithIds.put(ChatIds.iv_send, 3);
        sViewsWithIds.put(ChatIds.tv_tip, 4);
        sViewsWithIds.put(ChatIds.recycler_view, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChatInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot for the header. Arguments follow the
        // superclass order, so rvMessages comes from slot 5 and ivSend from slot 3.
        super(bindingComponent, root, 1
            , (app.binding.CommonTopBackBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.hyphenate.easeui.widget.EaseRecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the header as a child so its changes reach onFieldChange as localFieldId 0.
        setContainedBinding(this.includedHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value with the
                // single full-refresh bit.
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
        // Only a notification for all properties at once marks the header dirty; single-property
        // notifications return false and trigger no rebind.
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
