/*
 * A concrete binding for the item header layout, which nests a common_top_back include and passes
 * lifecycle, invalidation and execution on to it. mapBindings fills five slots: the root at 0, the
 * included binding at 1 and three views with ids at 2 to 4. The value 2 in the dirty flags means a
 * full invalidate, and bit 0 means the include reported a change. executeBindings clears the flags
 * and then runs the include's pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import app.base.CommonLayoutIds;
import app.ids.VariableIds;
import app.ids.ViewIds;

public class ItemHeaderWithTopBackBinding extends ItemHeaderBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the five slots. The entry for slot 0 says the root holds
        // one common_top_back include, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{CommonLayoutIds.common_top_back});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.itemList, 2);
        sViewsWithIds.put(ViewIds.avatarImage, 3);
        sViewsWithIds.put(ViewIds.backButton, 4);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ItemHeaderWithTopBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemHeaderWithTopBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A localFieldCount of 1 reserves local field slot 0, which onFieldChange treats as the
        // included top bar binding.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[4], (ImageFilterView) bindings[3], (CommonTopBackBinding) bindings[1], (RecyclerView) bindings[2]);

        // includeBinding topBar (common_top_back)
        setContainedBinding(topBar);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding's own flags are checked under the lock and the include's outside it, so
        // pending work on either side keeps the binding pending.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopBackChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTopBackChanged(CommonTopBackBinding object, int fieldId) {
        // Only a whole-binding change (VariableIds._all) marks this binding dirty. Any other field
        // id is ignored and reported as unhandled.
        if (fieldId == VariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are reset before the include runs, so a change reported while it executes
        // leaves a fresh bit for the next pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(topBar);
    }
}
