/*
 * Binds the profile detail layout, which has no includes and no observed fields. Seventeen id'd
 * views are mapped into slots 1 to 17, with the root in slot 0, then cast and passed to the base
 * constructor. Dirty tracking is a single bit that invalidateAll sets and executeBindings clears;
 * there are no expressions to evaluate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class ProfileDetailBinding extends ProfileDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. The numbers must stay distinct and
        // below 18, the slot count the constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.page_title, 1);
        sViewsWithIds.put(ViewIds.page_subtitle, 2);
        sViewsWithIds.put(ViewIds.info_label, 3);
        sViewsWithIds.put(ViewIds.info_value, 4);
        sViewsWithIds.put(ViewIds.meta_label, 5);
        sViewsWithIds.put(ViewIds.meta_value, 6);
        sViewsWithIds.put(ViewIds.section_title, 7);
        sViewsWithIds.put(ViewIds.profile_recycler, 8);
        sViewsWithIds.put(ViewIds.footer_label, 9);
        sViewsWithIds.put(ViewIds.footer_value, 10);
        sViewsWithIds.put(ViewIds.footer_note, 11);
        sViewsWithIds.put(ViewIds.input_frame, 12);
        sViewsWithIds.put(ViewIds.input_avatar, 13);
        sViewsWithIds.put(ViewIds.input_row, 14);
        sViewsWithIds.put(ViewIds.bar_label, 15);
        sViewsWithIds.put(ViewIds.input_edit, 16);
        sViewsWithIds.put(ViewIds.input_button, 17);
    }

    public ProfileDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root plus seventeen id'd views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18,
                        sIncludes,
                        sViewsWithIds));
    }

    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 17, input_button,
        // comes first as an AppCompatButton, then slot 16, input_edit, as an AppCompatEditText.
        // Eleven arguments are TextViews, so reordering them would still compile but attach the
        // wrong views.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[17],
                (androidx.appcompat.widget.AppCompatEditText) bindings[16],
                (android.widget.FrameLayout) bindings[12],
                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13],
                (android.widget.LinearLayout) bindings[14],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[15]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then records this binding on root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
