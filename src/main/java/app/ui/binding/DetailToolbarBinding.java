/*
 * Binds the detail toolbar layout. A static table maps each child view id to a slot, the library
 * fills a twelve-slot array from the inflated root, and the second constructor casts the slots
 * into the base class fields. Slot 1 holds the nested top-back binding, which is observed as local
 * field 0 so that its changes mark this binding dirty. Dirty state lives in mDirtyFlags under this
 * object's monitor: invalidateAll and field changes set bits, and executeBindings clears them and
 * then runs the nested binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.CommonLayoutIds;
import app.ids.VariableIds;
import app.ids.ViewIds;

public class DetailToolbarBinding extends DetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twelve entries, one per slot. Slot 0 is the root, slot 1 the include, and slots 2 to 11
        // the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 means the include sits inside the view in slot 0. Its binding is stored in slot
        // 1, built from the common_top_back layout id.
        sIncludes.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1},
                new int[]{CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fragment_container, 2);
        sViewsWithIds.put(ViewIds.refresh_layout, 3);
        sViewsWithIds.put(ViewIds.left_icon, 4);
        sViewsWithIds.put(ViewIds.subtitle_text, 5);
        sViewsWithIds.put(ViewIds.title_text, 6);
        sViewsWithIds.put(ViewIds.action_text, 7);
        sViewsWithIds.put(ViewIds.right_icon, 8);
        sViewsWithIds.put(ViewIds.detail_title, 9);
        sViewsWithIds.put(ViewIds.detail_recycler, 10);
        sViewsWithIds.put(ViewIds.detail_button, 11);
    }

    public DetailToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12,
                        sIncludes,
                        sViewsWithIds));
    }

    public DetailToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding. Slot order differs from argument
        // order: slot 11, the view with id detail_button, is passed first and becomes button.
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.AppCompatButton) bindings[11],
                (androidx.fragment.app.FragmentContainerView) bindings[2],
                (android.widget.TextView) bindings[9],
                (app.binding.CommonTopBackBinding) bindings[1],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[8],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[7]);
        // Makes backBinding a child of this binding, so it rebinds as part of this one.
        setContainedBinding(this.backBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then stores this binding
        // on root, so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. The include is invalidated in the same call, so both
            // rebind together.
            mDirtyFlags = 2;
        }
        backBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (backBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBackBindingChanged((app.binding.CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only the _all field id sets bit 0x1 and returns true; any other id leaves the flags alone
     * and returns false.
     */
    private boolean onBackBindingChanged(app.binding.CommonTopBackBinding back, int fieldId) {
        switch (fieldId) {
            case VariableIds._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // nested
        ViewDataBinding.executeBindingsOn(backBinding);
    }
}
