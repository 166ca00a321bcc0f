/*
 * Binds a settings form with an included back-arrow top bar. Its 34 slots hold the root, the
 * include and 32 id-mapped views: a header divider, a form container, two image rows, two input
 * rows, a picker row, two link rows and a submit button. The constructor casts each slot into the
 * parent's fields, registers the include as local field 0 and requests a first pass. Invalidation,
 * pending checks, execution and the lifecycle owner are forwarded to the include, and a change on
 * it marks this binding dirty too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;
import app.ids.VariableIds;
import app.ids.ViewIds;

/**
 * 带顶部返回栏 include 的数据绑定实现。
 */
public class SettingsFormBinding extends app.ui.binding.AbstractSettingsFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 34 to match the slot array; only index 0, the root, has an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The include is named "common_top_back", stored in slot 1 and inflated from
        // CommonLayoutIds.commonTopBack.
        sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {CommonLayoutIds.commonTopBack});
        // The ids fill slots 2 to 33 with no gaps. Most rows take consecutive slots for container,
        // label, content and divider; for example, the first image row takes slots 4 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerDivider, 2);
        sViewsWithIds.put(ViewIds.formContainer, 3);
        sViewsWithIds.put(ViewIds.firstImageRow, 4);
        sViewsWithIds.put(ViewIds.firstImageRowLabel, 5);
        sViewsWithIds.put(ViewIds.firstImageRowImage, 6);
        sViewsWithIds.put(ViewIds.firstImageRowValue, 7);
        sViewsWithIds.put(ViewIds.firstImageRowDivider, 8);
        sViewsWithIds.put(ViewIds.secondImageRow, 9);
        sViewsWithIds.put(ViewIds.secondImageRowLabel, 10);
        sViewsWithIds.put(ViewIds.secondImageRowImage, 11);
        sViewsWithIds.put(ViewIds.secondImageRowValue, 12);
        sViewsWithIds.put(ViewIds.secondImageRowDivider, 13);
        sViewsWithIds.put(ViewIds.firstInputRow, 14);
        sViewsWithIds.put(ViewIds.firstInputRowLabel, 15);
        sViewsWithIds.put(ViewIds.firstInputRowEdit, 16);
        sViewsWithIds.put(ViewIds.firstInputRowDivider, 17);
        sViewsWithIds.put(ViewIds.secondInputRow, 18);
        sViewsWithIds.put(ViewIds.secondInputRowLabel, 19);
        sViewsWithIds.put(ViewIds.secondInputRowEdit, 20);
        sViewsWithIds.put(ViewIds.secondInputRowDivider, 21);
        sViewsWithIds.put(ViewIds.pickerRow, 22);
        sViewsWithIds.put(ViewIds.pickerRowLabel, 23);
        sViewsWithIds.put(ViewIds.pickerRowValue, 24);
        sViewsWithIds.put(ViewIds.pickerRowIcon, 25);
        sViewsWithIds.put(ViewIds.pickerRowDivider, 26);
        sViewsWithIds.put(ViewIds.firstLinkLabel, 27);
        sViewsWithIds.put(ViewIds.firstLinkIcon, 28);
        sViewsWithIds.put(ViewIds.firstLinkDivider, 29);
        sViewsWithIds.put(ViewIds.secondLinkLabel, 30);
        sViewsWithIds.put(ViewIds.secondLinkIcon, 31);
        sViewsWithIds.put(ViewIds.secondLinkDivider, 32);
        sViewsWithIds.put(ViewIds.submitButton, 33);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingsFormBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 34 entries: slot 0 is the root, slot 1 the include binding, and
        // slots 2 to 33 the views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are grouped by type rather than by slot. The eight dividers (slots 2, 8,
        // 13, 17, 21, 26, 29, 32) come first, then five row containers, the form container, five
        // images, the include, the button, and the texts and edits. Reordering these casts would
        // put views into the wrong parent fields or fail a cast.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[25]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[28]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[31]
            , (app.binding.CommonTopBackBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Makes the top bar a child binding at local field 0, which is the id onFieldChange routes
        // to onChangeTopBinding.
        setContainedBinding(this.includedTop);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the field initializer has run, so mDirtyFlags ends at 0x2 rather than
        // all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include alongside this binding makes the first pass rebuild the top bar
        // too.
        includedTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending even after its own flags reach
        // zero.
        if (includedTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id and stores nothing, since no field here holds a variable.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBinding((app.binding.CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBinding(app.binding.CommonTopBackBinding TopBinding, int fieldId) {
        // A change reported with VariableIds.all on the include sets bit 0x1 and returns true, so
        // the base class schedules a rebind; any other id is left unhandled.
        if (fieldId == VariableIds.all) {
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
        // Nothing of this binding's own is bound, so the pass clears the flags and then runs the
        // include's pending bindings.
        executeBindingsOn(includedTop);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        includedTop.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
        flag mapping end*/
}
