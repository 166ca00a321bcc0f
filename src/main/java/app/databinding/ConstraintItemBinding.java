/*
 * Binds a five-slot layout, a ConstraintLayout root plus an image, a linear layout and two text
 * views, to ImageTextPairBinding's fields. The one-argument constructor has
 * ViewDataBinding.mapBindings fill the slot array using viewIdMap, and the array constructor casts
 * each slot to its field. No variables are read, so executeBindings only clears dirtyFlags, while
 * invalidateAll and hasPendingBindings just set and test that flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

/**
 * A constraint item binding.
 */
public class ConstraintItemBinding extends ImageTextPairBinding {
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    public static final SparseIntArray viewIdMap;

    static {
        // Numbering starts at 1 because slot 0 holds the root layout, which the constructor reads
        // from bindings[0]; for example ViewIds.pairTitle lands in slot 4 and becomes titleView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.pairImage, 1);
        viewIdMap.put(ViewIds.pairSubtitle, 2);
        viewIdMap.put(ViewIds.pairLayout, 3);
        viewIdMap.put(ViewIds.pairTitle, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and it stays
     * nonzero until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Instantiates a new constraint item binding.
     *
     * @param component the component
     * @param root the root
     */
    public ConstraintItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    public ConstraintItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Every id is reported as set, and the value is kept nowhere.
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
