/*
 * Binds a card layout with no includes and no bound variables. A static table maps eleven view ids
 * to slots 1 to 11 of a 12-entry array filled by mapBindings, with slot 0 holding the root
 * ConstraintLayout. The array constructor casts the slots for the base class, keeps slot 0 as
 * rootLayout and calls invalidateAll. mDirtyFlags, locked on this, is 1 after an invalidation and
 * 0 after executeBindings, which binds nothing else.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ItemCardBinding extends BaseItemCardBinding{


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings works from the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 11. The array size of 12 passed to mapBindings must stay one above
        // the highest slot.
        sViewsWithIds.put(ViewIds.tv_dialog_title, 1);
        sViewsWithIds.put(ViewIds.tv_dialog_subtitle, 2);
        sViewsWithIds.put(ViewIds.et_first_input, 3);
        sViewsWithIds.put(ViewIds.divider_input, 4);
        sViewsWithIds.put(ViewIds.et_card_input, 5);
        sViewsWithIds.put(ViewIds.tv_card_action, 6);
        sViewsWithIds.put(ViewIds.divider2, 7);
        sViewsWithIds.put(ViewIds.btn_dialog_confirm, 8);
        sViewsWithIds.put(ViewIds.cb_agree, 9);
        sViewsWithIds.put(ViewIds.tv_agree, 10);
        sViewsWithIds.put(ViewIds.tv_dialog_tip, 11);
    }

    // view holders
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public ItemCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. Arguments
        // follow the base class order, not slot order: slot 8, btn_dialog_confirm, comes first as
        // an AppCompatButton.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[8],
                (android.widget.CheckBox) bindings[9],
                (android.widget.EditText) bindings[3],
                (android.widget.EditText) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[1],
                (android.view.View) bindings[7],
                (android.view.View) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag counts, since there is no included layout to consult.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
