/*
 * Binds a long profile editing layout with an included common_top_back header. Fifty views plus
 * the header fill a 51-entry array that mapBindings builds from the static include and id tables.
 * The array constructor casts each slot to its widget type for the base class, registers the
 * header as a contained binding and triggers a full invalidation. mDirtyFlags, locked on this,
 * tracks work: invalidateAll sets bit 0x2, a whole-binding change in the header ORs in bit 0x1,
 * and executeBindings clears the flags and then executes the header.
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

public class ProfileEditBinding extends BaseProfileEditBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // 51 slots: 0 for the root LinearLayout, 1 for the header include, and 2 to 50 for the id
        // table below. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, new String[]{"common_top_back"},
                new int[]{1},
                new int[]{CommonLayoutIds.common_top_back});
        // Each id maps to the slot its name ends in. For example, profile_edit_22 is slot 22,
        // which the constructor passes as an AppCompatEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.profile_text_2, 2);
        sViewsWithIds.put(ViewIds.profile_layer_3, 3);
        sViewsWithIds.put(ViewIds.profile_image_4, 4);
        sViewsWithIds.put(ViewIds.profile_image_5, 5);
        sViewsWithIds.put(ViewIds.profile_text_6, 6);
        sViewsWithIds.put(ViewIds.profile_layer_7, 7);
        sViewsWithIds.put(ViewIds.profile_text_8, 8);
        sViewsWithIds.put(ViewIds.profile_image_9, 9);
        sViewsWithIds.put(ViewIds.profile_text_10, 10);
        sViewsWithIds.put(ViewIds.profile_text_11, 11);
        sViewsWithIds.put(ViewIds.profile_layer_12, 12);
        sViewsWithIds.put(ViewIds.profile_text_13, 13);
        sViewsWithIds.put(ViewIds.profile_text_14, 14);
        sViewsWithIds.put(ViewIds.profile_text_15, 15);
        sViewsWithIds.put(ViewIds.profile_text_16, 16);
        sViewsWithIds.put(ViewIds.profile_layer_17, 17);
        sViewsWithIds.put(ViewIds.profile_text_18, 18);
        sViewsWithIds.put(ViewIds.profile_filter_image_19, 19);
        sViewsWithIds.put(ViewIds.profile_image_20, 20);
        sViewsWithIds.put(ViewIds.profile_text_21, 21);
        sViewsWithIds.put(ViewIds.profile_edit_22, 22);
        sViewsWithIds.put(ViewIds.profile_image_23, 23);
        sViewsWithIds.put(ViewIds.profile_text_24, 24);
        sViewsWithIds.put(ViewIds.profile_edit_25, 25);
        sViewsWithIds.put(ViewIds.profile_image_26, 26);
        sViewsWithIds.put(ViewIds.profile_layer_27, 27);
        sViewsWithIds.put(ViewIds.profile_text_28, 28);
        sViewsWithIds.put(ViewIds.profile_text_29, 29);
        sViewsWithIds.put(ViewIds.profile_text_30, 30);
        sViewsWithIds.put(ViewIds.profile_edit_31, 31);
        sViewsWithIds.put(ViewIds.profile_image_32, 32);
        sViewsWithIds.put(ViewIds.profile_text_33, 33);
        sViewsWithIds.put(ViewIds.profile_text_34, 34);
        sViewsWithIds.put(ViewIds.profile_text_35, 35);
        sViewsWithIds.put(ViewIds.profile_image_36, 36);
        sViewsWithIds.put(ViewIds.profile_text_37, 37);
        sViewsWithIds.put(ViewIds.profile_text_38, 38);
        sViewsWithIds.put(ViewIds.profile_text_39, 39);
        sViewsWithIds.put(ViewIds.profile_image_40, 40);
        sViewsWithIds.put(ViewIds.profile_text_41, 41);
        sViewsWithIds.put(ViewIds.profile_edit_42, 42);
        sViewsWithIds.put(ViewIds.profile_image_43, 43);
        sViewsWithIds.put(ViewIds.profile_text_44, 44);
        sViewsWithIds.put(ViewIds.profile_edit_45, 45);
        sViewsWithIds.put(ViewIds.profile_image_46, 46);
        sViewsWithIds.put(ViewIds.profile_text_47, 47);
        sViewsWithIds.put(ViewIds.profile_text_48, 48);
        sViewsWithIds.put(ViewIds.profile_text_49, 49);
        sViewsWithIds.put(ViewIds.profile_text_50, 50);

    }


    public ProfileEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51,
                sIncludes, sViewsWithIds));
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the header being field 0. Arguments follow
        // the base class's parameter order, not slot order: slot 27, a Layer, comes first, and
        // slot 0 is cast to LinearLayout. Adding a view needs a table entry, a larger count in
        // both places and a matching argument here.
        super(bindingComponent, root, 1, (androidx.constraintlayout.helper.widget.Layer) bindings[27], (android.widget.EditText) bindings[45], (android.widget.EditText) bindings[42], (android.widget.EditText) bindings[31], (androidx.appcompat.widget.AppCompatTextView) bindings[34], (androidx.appcompat.widget.AppCompatTextView) bindings[35], (androidx.appcompat.widget.AppCompatTextView) bindings[38], (androidx.appcompat.widget.AppCompatTextView) bindings[39], (androidx.appcompat.widget.AppCompatEditText) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (app.binding.CommonTopBackBinding) bindings[1], (android.widget.ImageView) bindings[43], (android.widget.ImageView) bindings[46], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[19], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[36], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[40], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[32], (android.widget.ImageView) bindings[23], (androidx.constraintlayout.helper.widget.Layer) bindings[12], (androidx.constraintlayout.helper.widget.Layer) bindings[17], (androidx.constraintlayout.helper.widget.Layer) bindings[3], (androidx.constraintlayout.helper.widget.Layer) bindings[7], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[50], (androidx.appcompat.widget.AppCompatEditText) bindings[25], (android.widget.TextView) bindings[48], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[21]

        );
        // Registering the header lets its changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.includeTopBack);
        // rootLayout is inherited, not declared here. Its layout tag is cleared, and setRootTag
        // records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. The header is invalidated as well, so a full
            // rebind covers it.
            mDirtyFlags = 2L;
        }
        includeTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the header is then asked outside it, and
            // pending work in either counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
                // Local field 0 is the only one, so any other id falls through to false.
                return onChangeContainedBinding((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainedBinding(CommonTopBackBinding contained, int fieldId) {
        // Only a whole-binding change in the header marks bit 0x1. Other field ids return false
        // and leave the flags alone.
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
        // Forwarded so that the included header observes the same lifecycle.
        includeTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the header executes, so a change arriving meanwhile leaves a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBack);
    }


}
