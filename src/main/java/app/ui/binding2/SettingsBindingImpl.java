/*
 * Builds the settings binding from a fifteen-slot view array, with the binding of the included
 * common_top_back layout in slot 1 and the id-mapped views in slots 2 to 14. Invalidation, pending
 * checks, rebinding and the lifecycle owner all pass through to topBack. Change events from
 * topBack arrive as local field 0 and mark bit 0x1.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.res.BindingVariables;
import app.res.ViewIds;

public class SettingsBindingImpl extends SettingsBinding {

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
        // The include table has fifteen slots to match the array; the include sits on the root
        // (slot 0) and fills slot 1.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {CommonLayoutIds.common_top_back});

        // Slots follow this table rather than field order: layer_middle takes slot 2, ahead of
        // layer_top in slot 5 and layer_bottom in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layer_middle, 2);
        sViewsWithIds.put(ViewIds.value_first, 3);
        sViewsWithIds.put(ViewIds.value_second, 4);
        sViewsWithIds.put(ViewIds.layer_top, 5);
        sViewsWithIds.put(ViewIds.label_fourth, 6);
        sViewsWithIds.put(ViewIds.label_first, 7);
        sViewsWithIds.put(ViewIds.layer_bottom, 8);
        sViewsWithIds.put(ViewIds.label_second, 9);
        sViewsWithIds.put(ViewIds.label_third, 10);
        sViewsWithIds.put(ViewIds.title_text, 11);
        sViewsWithIds.put(ViewIds.switch_toggle, 12);
        sViewsWithIds.put(ViewIds.divider, 13);
        sViewsWithIds.put(ViewIds.action_button, 14);
    }

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for topBack. Each other slot is cast to the
        // type its field expects, for example slot 14 (action_button) to AppCompatButton, and a
        // view of another type fails with ClassCastException.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[14]
                , (Layer) bindings[5]
                , (Layer) bindings[8]
                , (Layer) bindings[2]
                , (CommonTopBackBinding) bindings[1]
                , (View) bindings[13]
                , (SwitchCompat) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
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
            // Bit 0x2 means rebind everything and bit 0x1 means topBack changed; the assignment
            // drops bit 0x1 because the full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so it has pending work of its own, which
        // hasPendingBindings then reports through topBack.
        topBack.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before running topBack lets a change reported during that
            // run set a fresh bit instead of being wiped.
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
        // Passes the same owner to the included layout so both bindings observe under one
        // lifecycle.
        topBack.setLifecycleOwner(lifecycleOwner);
    }

    ///////////////////////////////////////////////////////////////////////////
    // [Internal]
    ///////////////////////////////////////////////////////////////////////////

    private boolean onChangeTopBack(CommonTopBackBinding object, int fieldId) {
        // A whole-object change of topBack (BindingVariables._all) sets bit 0x1, so flags of 0
        // become 1 and hasPendingBindings turns true. Other field ids return false and leave the
        // flags alone.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
