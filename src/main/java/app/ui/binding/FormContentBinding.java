/*
 * Data-binding class for a form layout whose root holds an included top bar and thirteen views
 * with ids. The first constructor maps the inflated tree into a fifteen-slot array using the
 * include and id tables set up in the static block, and the second constructor passes those slots
 * to the base class in its parameter order. dirtyFlags records pending work: invalidateAll sets it
 * to 2, a whole-binding change of the top bar sets bit 1, and executeBindings clears it and
 * forwards the pass to the top bar's binding, because this class writes no values of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import app.base.CommonLayoutIds;
import app.ids.ViewIds;
import app.ids.VariableIds;

public class FormContentBinding extends ContentBindingBase {

    /**
     * Fifteen slots: the root at 0, the included top bar at 1, and views with ids at 2 through 14.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Records that slot 0, the root, includes the common_top_back layout and that its binding
        // goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{CommonLayoutIds.common_top_back});
        // Each slot number here must match the index the second constructor reads; for example,
        // submit_button is mapped to 14 and read as bindings[14] for the AppCompatButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fragment_container, 2);
        sViewsWithIds.put(ViewIds.option_text_1, 3);
        sViewsWithIds.put(ViewIds.option_text_4, 4);
        sViewsWithIds.put(ViewIds.option_text_2, 5);
        sViewsWithIds.put(ViewIds.option_text_3, 6);
        sViewsWithIds.put(ViewIds.form_list, 7);
        sViewsWithIds.put(ViewIds.section_text, 8);
        sViewsWithIds.put(ViewIds.input_layout, 9);
        sViewsWithIds.put(ViewIds.input_image, 10);
        sViewsWithIds.put(ViewIds.label_text, 11);
        sViewsWithIds.put(ViewIds.input_edit, 12);
        sViewsWithIds.put(ViewIds.summary_text, 13);
        sViewsWithIds.put(ViewIds.submit_button, 14);
    }

    public FormContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must equal the size of the slot table, or views mapped to higher indexes
        // would have no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FormContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 1 is the number of local fields observed by this binding, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[14], (FragmentContainerView) bindings[2], (AppCompatEditText) bindings[12], (CommonTopBackBinding) bindings[1], (ImageView) bindings[10], (LinearLayout) bindings[9], (RecyclerView) bindings[7], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
        // All bits are set until invalidateAll, at the end of this constructor, replaces them with
        // 2.
        this.dirtyFlags = -1L;
        setContainedBinding(this.commonTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's own tag; setRootTag then stores this binding on root so it can be
        // found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit; bit 1 is left for top-bar changes recorded in
            // onTopBarChanged.
            this.dirtyFlags = 2;
        }
        this.commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock, but the included binding is asked only after the
            // lock is released.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopBarChanged((CommonTopBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTopBarChanged(CommonTopBackBinding topBar, int fieldId) {
        // Only a whole-binding change of the top bar marks this binding dirty; a change to a
        // single field returns false and leaves the flags alone.
        if (fieldId != VariableIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested pass, so a top-bar change reported during it
            // makes dirtyFlags non-zero again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.commonTopBack);
    }
}
