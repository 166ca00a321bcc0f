/*
 * Binds a popup dialog layout with no includes and no bound variables. Static initializers build a
 * table that maps eleven view ids to slots 1 to 11 of a 12-entry array filled by mapBindings. The
 * array constructor passes every slot to the base class, root included, then calls invalidateAll.
 * mDirtyFlags, locked on this, is 1 after an invalidation and 0 after executeBindings. No variable
 * is stored and no field change is observed.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class PopupDialogBinding extends BasePopupDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.tv_dialog_title, 1);
        sViewsWithIds.put(ViewIds.tv_dialog_subtitle, 2);
        sViewsWithIds.put(ViewIds.et_first_input, 3);
        sViewsWithIds.put(ViewIds.divider_input, 4);
        sViewsWithIds.put(ViewIds.et_dialog_input, 5);
        sViewsWithIds.put(ViewIds.iv_dialog_input, 6);
        sViewsWithIds.put(ViewIds.divider2, 7);
        sViewsWithIds.put(ViewIds.btn_dialog_confirm, 8);
        sViewsWithIds.put(ViewIds.tv_dialog_tip, 9);
        sViewsWithIds.put(ViewIds.cb_agree, 10);
        // tv_agree holds the highest slot, 11, so the 12 passed to mapBindings is exactly large
        // enough.
        sViewsWithIds.put(ViewIds.tv_agree, 11);

    }


    public PopupDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    public PopupDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, goes to the base class along with the other views.
        // For example, cb_agree sits in slot 10 and is passed as the CheckBox argument.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[8],
                (android.widget.CheckBox) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.EditText) bindings[3],
                (android.widget.EditText) bindings[5],
                (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[1],
                (android.view.View) bindings[7],
                (android.view.View) bindings[4]
        );
        // rootLayout is not declared in this class; it comes from the base class.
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed local fields were registered above, so every change notification is
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
