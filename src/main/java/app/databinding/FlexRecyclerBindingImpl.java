/*
 * Concrete binding for the flex-and-recycler screen. The includes table makes mapBindings inflate
 * common_top_back into slot 1 as a nested CommonTopBackBinding, and viewIdMap puts the
 * RecyclerView and flexbox in slots 2 and 3. Invalidation, pending checks, the lifecycle owner and
 * rebinding are all forwarded to that nested binding. A whole-object change on it arrives through
 * onFieldChange as local field 0 and sets bit 1 of dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.BindingIds;
import app.home.ViewIds;

/**
 * Binding impl: FlexRecyclerBindingImpl.
 */
public class FlexRecyclerBindingImpl extends FlexRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives under slot 0, the root, with tag common_top_back. It is stored at
        // array index 1 and inflated from that layout id.
        includes.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{CommonLayoutIds.common_top_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.flexRecyclerView, 2);
        viewIdMap.put(ViewIds.flexContainer, 3);
    }
    public final ConstraintLayout root;
    public long dirtyFlags = -1L;
    public FlexRecyclerBindingImpl(DataBindingComponent bc, View root) {
        // Four slots: the root, the include, the RecyclerView and the flexbox.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 4, includes, viewIdMap));
    }
    public FlexRecyclerBindingImpl(DataBindingComponent bc, View root, Object[] data) {
        // Local field count 1 reserves field id 0 for the include, and onFieldChange routes that
        // id to onChangeInclude.
        super(bc, root, 1, (FlexboxLayout) data[3], (CommonTopBackBinding) data[1], (RecyclerView) data[2]);
        // Registers the include as a child binding, so its changes reach this binding as local
        // field 0.
        setContainedBinding(includedBinding);
        this.root = (ConstraintLayout) data[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observation inside it follows
        // this screen's lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when dirtyFlags is 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full refresh and stays separate from bit 1, which
            // onChangeInclude ORs in.
            dirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The include's pending bindings run in the same pass that clears this binding's flags.
        executeBindingsOn(includedBinding);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(CommonTopBackBinding variable, int caseVar) {
        // Only a whole-object notification (_all) sets the bit and returns true. Any other field
        // id of the include returns false.
        if (caseVar == BindingIds._all) {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        else {
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
