/*
 * Builds the settings binding from an inflated view tree and tracks what needs rebinding.
 * mapBindings fills nineteen slots: slot 0 is the root, slot 1 the included header binding, and
 * slots 2 to 18 the views listed in sViewsWithIds. Invalidation, pending checks and the lifecycle
 * owner are passed on to the header, and header changes only set a flag. executeBindings clears
 * the flags and runs the header's bindings without setting values of its own.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;
import app.chat.share.BindingVariables;
import app.chat.share.ChatIds;

public class SettingsBindingImpl extends SettingsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen equals the slot count passed to mapBindings; the include in slot 0 stores the
        // common_top_back binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the names: cl_item5 takes slot 2 while cl_item1 takes slot 8,
        // and each number must match the constructor's cast.
        sViewsWithIds.put(ChatIds.cl_item5, 2);
        sViewsWithIds.put(ChatIds.tv_value, 3);
        sViewsWithIds.put(ChatIds.rv_list, 4);
        sViewsWithIds.put(ChatIds.ll_section1, 5);
        sViewsWithIds.put(ChatIds.cl_item2, 6);
        sViewsWithIds.put(ChatIds.tv_label, 7);
        sViewsWithIds.put(ChatIds.cl_item1, 8);
        sViewsWithIds.put(ChatIds.cl_item4, 9);
        sViewsWithIds.put(ChatIds.cl_item3, 10);
        sViewsWithIds.put(ChatIds.ll_section2, 11);
        sViewsWithIds.put(ChatIds.ll_section3, 12);
        sViewsWithIds.put(ChatIds.cl_item8, 13);
        // The switches run backwards: sw_switch3 is slot 14, sw_switch2 slot 16 and sw_switch1
        // slot 18.
        sViewsWithIds.put(ChatIds.sw_switch3, 14);
        sViewsWithIds.put(ChatIds.cl_item7, 15);
        sViewsWithIds.put(ChatIds.sw_switch2, 16);
        sViewsWithIds.put(ChatIds.cl_item6, 17);
        sViewsWithIds.put(ChatIds.sw_switch1, 18);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: clItem1 to clItem8 come from
        // slots 8, 6, 10, 9, 2, 17, 15 and 13, and swSwitch1 to swSwitch3 from slots 18, 16 and
        // 14.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (app.binding.CommonTopBackBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.solrivan.core.widget.TextViewPlus) bindings[3]
            );
        // Registers the header as observed field 0, the one slot reserved by the count of 1 above.
        setContainedBinding(this.includedHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit, which discards the all-ones
                // start value and any header bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header keeps its views in step with this full refresh.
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
        // The header follows the same lifecycle owner as this screen.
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
        // Only an all-properties notification from the header sets 0x1; any other field id returns
        // false and schedules nothing.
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
        // Runs the header's pending bindings after this binding's flags have been copied and reset
        // under the lock.
        executeBindingsOn(includedHeader);
    }
    // Bit 0 (0x1) marks a change in the included header, bit 1 (0x2) a full invalidation.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
