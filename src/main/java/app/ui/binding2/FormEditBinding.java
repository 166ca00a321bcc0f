/*
 * Binds a form layout with an included top bar and no bound variables. Static tables map the root
 * to slot 0, the common_top_back include to slot 1 and ten view ids to slots 2 to 11 of a 12-entry
 * array that mapBindings fills. The array constructor casts those slots for the base class and
 * registers the top bar as a contained binding. mDirtyFlags, locked on this, records pending work:
 * invalidateAll sets bit 0x2, a whole-binding change in the top bar ORs in bit 0x1, and
 * executeBindings clears both and then executes the top bar.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.res.BindingVariables;
import app.res.ViewIds;

public class FormEditBinding extends BaseFormEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twelve slots, matching the count given to mapBindings. Only the root, slot 0, declares
        // an include, and it places common_top_back in slot 1, which the constructor casts to
        // CommonTopBackBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"common_top_back"},
                new int[]{1},
                new int[]{CommonLayoutIds.common_top_back});
        // Each id maps to its array slot. For example, et_form_second goes to slot 6, which the
        // constructor casts to EditText, so slots must stay unique and below 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_form_first, 2);
        sViewsWithIds.put(ViewIds.et_form_first, 3);
        sViewsWithIds.put(ViewIds.iv_form_first, 4);
        sViewsWithIds.put(ViewIds.tv_form_second, 5);
        sViewsWithIds.put(ViewIds.et_form_second, 6);
        sViewsWithIds.put(ViewIds.iv_form_second, 7);
        sViewsWithIds.put(ViewIds.tv_form_third, 8);
        sViewsWithIds.put(ViewIds.et_form_third, 9);
        sViewsWithIds.put(ViewIds.iv_form_third, 10);
        sViewsWithIds.put(ViewIds.btn_form_submit, 11);

    }

    // view holders
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public FormEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    public FormEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The top bar is local field 0, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatButton) bindings[11], (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[9], (android.widget.EditText) bindings[3], (app.binding.CommonTopBackBinding) bindings[1], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2]

        );
        // Registers the included binding so that its changes come back here through onFieldChange.
        setContainedBinding(this.includeTopBack);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, distinct from the 0x1 bit set by
            // onChangeContainedBinding. The top bar is invalidated too, so both rebind together.
            mDirtyFlags = 2L;
        }
        includeTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (includeTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContainedBinding((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainedBinding(CommonTopBackBinding contained, int fieldId) {
        // Only a whole-binding change (the all id) in the top bar marks bit 0x1. Any other field
        // id is ignored and returns false.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle.
        includeTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the top bar executes, so an invalidation
            // arriving meanwhile sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBack);
    }
}
