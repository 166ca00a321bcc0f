/*
 * Binds a nine-slot grid row, with two ImageFilterViews, two image buttons, a RecyclerView, a
 * Space and two text views under a ConstraintLayout root, to RecyclerSpaceBinding's fields. The
 * view-only constructor has mapBindings locate each view by id through viewIdMap, then hands the
 * array to the other constructor, which casts every slot. No variables are bound: executeBindings
 * only resets dirtyFlags, and hasPendingBindings reports true from construction until that
 * happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ViewIds;

/**
 * A grid item binding.
 */
public class GridItemBinding extends RecyclerSpaceBinding {
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot order is not field order: gridImageButtonSecond takes slot 1 and ends up as
        // imageSecondButton, while gridImageButtonFirst in slot 2 becomes imageFirstButton.
        viewIdMap.put(ViewIds.gridImageButtonSecond, 1);
        viewIdMap.put(ViewIds.gridImageButtonFirst, 2);
        viewIdMap.put(ViewIds.gridImageFilterFirst, 3);
        viewIdMap.put(ViewIds.gridImageFilterSecond, 4);
        viewIdMap.put(ViewIds.gridText, 5);
        viewIdMap.put(ViewIds.gridSubtitle, 6);
        viewIdMap.put(ViewIds.recyclerView, 7);
        viewIdMap.put(ViewIds.gridSpace, 8);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * Instantiates a new grid item binding.
     *
     * @param component the component
     * @param root the root
     */
    public GridItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includedLayouts, viewIdMap));
    }

    public GridItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slot 3 comes first as
        // imageFilterFirst, which RecyclerSpaceBinding also exposes as ivLineTop.
        super(component, root, 0
                , (ImageFilterView) bindings[3]
                , (ImageFilterView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[7]
                , (Space) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag, which mapBindings read, is cleared before setRootTag stores this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
