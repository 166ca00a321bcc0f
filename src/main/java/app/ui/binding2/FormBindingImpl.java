/*
 * Builds the form binding from a four-slot view array whose slot 1 holds the binding of the
 * included common_top_back layout. It keeps that child binding in step with this one by forwarding
 * invalidation, pending checks, rebinding and the lifecycle owner to topBack. Change events from
 * topBack arrive through onFieldChange as local field 0 and set a dirty bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.res.BindingVariables;
import app.res.ViewIds;

public class FormBindingImpl extends FormBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // state
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Registers one include on the root (slot 0): the common_top_back layout goes to slot 1,
        // which leaves slots 2 and 3 for the id-mapped views.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {CommonLayoutIds.common_top_back});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.input_edit, 2);
        sViewsWithIds.put(ViewIds.submit_button, 3);
    }

    public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because topBack is observed as field 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (CommonTopBackBinding) bindings[1]
                , (Button) bindings[3]
        );
        // Registers topBack as contained in this binding before invalidateAll below forwards to
        // it.
        setContainedBinding(this.topBack);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    ///////////////////////////////////////////////////////////////////////////
    // [ViewDataBinding Implementation]
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and bit 0x1 a change in topBack; assigning rather than
            // or-ing drops any earlier bits, which a full rebind covers anyway.
            mDirtyFlags = 0x2L;
        }
        topBack.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change reported during
            // the child's rebind sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn
        executeBindingsOn(topBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false
                || this.topBack.hasPendingBindings()
                ;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTopBack((CommonTopBackBinding) object, fieldId);
        }}
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes under the same lifecycle as this
        // binding.
        topBack.setLifecycleOwner(lifecycleOwner);
    }

    ///////////////////////////////////////////////////////////////////////////
    // [Internal]
    ///////////////////////////////////////////////////////////////////////////

    private boolean onChangeTopBack(CommonTopBackBinding object, int fieldId) {
        // Only a whole-object change of topBack marks bit 0x1 and returns true; any other field id
        // is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
