/*
 * Binds a settings row layout with no includes and no bound variables. A static table maps eight
 * view ids to slots 1 to 8 of a 9-entry array that mapBindings fills. The array constructor hands
 * the slots to the base class, keeps slot 0 as rootLayout and calls invalidateAll. mDirtyFlags,
 * locked on this, is 1 after an invalidation and 0 after executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class SettingItemBinding extends BaseSettingItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view holders
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.iv_setting_icon, 1);
        sViewsWithIds.put(ViewIds.tv_setting_title, 2);
        sViewsWithIds.put(ViewIds.et_first_input, 3);
        sViewsWithIds.put(ViewIds.divider_input, 4);
        sViewsWithIds.put(ViewIds.et_setting_input, 5);
        sViewsWithIds.put(ViewIds.btn_setting_submit, 6);
        sViewsWithIds.put(ViewIds.cb_agree, 7);
        sViewsWithIds.put(ViewIds.tv_agree, 8);

    }

    public SettingItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8 for tv_agree, plus one. A new id needs both a table entry and a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    public SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. For example, slot 6, btn_setting_submit, is cast to Button
        // and passed first.
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[6],
                (android.widget.CheckBox) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.EditText) bindings[3],
                (android.widget.EditText) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[8],
                (android.view.View) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag records this binding on the root view.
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
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


}
