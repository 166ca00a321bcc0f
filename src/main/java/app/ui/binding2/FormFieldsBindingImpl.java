/*
 * Builds the form-fields binding from a thirteen-slot view array, with the root layout in slot 0
 * and the twelve id-mapped views in slots 1 to 12. Each slot is cast and passed to the superclass
 * constructor. With no expressions or observed fields, rebinding only clears the dirty flag, so
 * hasPendingBindings is true only between an invalidation and the next executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class FormFieldsBindingImpl extends FormFieldsBinding {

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
        sIncludes = null;

        // Slot numbers follow this table, not view type, and the kinds of view are interleaved, so
        // first_edit takes slot 3 and second_edit takes slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.form_title, 1);
        sViewsWithIds.put(ViewIds.first_label, 2);
        sViewsWithIds.put(ViewIds.first_edit, 3);
        sViewsWithIds.put(ViewIds.first_line, 4);
        sViewsWithIds.put(ViewIds.second_edit, 5);
        sViewsWithIds.put(ViewIds.second_label, 6);
        sViewsWithIds.put(ViewIds.second_line, 7);
        sViewsWithIds.put(ViewIds.form_button, 8);
        sViewsWithIds.put(ViewIds.option_check, 9);
        sViewsWithIds.put(ViewIds.first_tip, 10);
        sViewsWithIds.put(ViewIds.second_tip, 11);
        sViewsWithIds.put(ViewIds.third_tip, 12);
    }

    public FormFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 for the root plus the twelve entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FormFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the button from slot 8
        // and the checkbox from slot 9 come first, and a slot whose view has another type fails
        // its cast.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[8]
                , (CheckBox) bindings[9]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (View) bindings[7]
                , (View) bindings[4]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for a rebind.
        invalidateAll();
    }

    ///////////////////////////////////////////////////////////////////////////
    // [ViewDataBinding Implementation]
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false
                ;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, matching the local field count of
        // 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
