/*
 * Binds two image views and a text view under a ConstraintLayout root, with no data expressions.
 * The constructor maps four slots, passes three to the base class, tags the root and schedules a
 * first rebind. After that rebind, pendingFlags stays 0 until invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoImageTextBindingImpl extends TwoImageTextBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each child view id to a slot from 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.ids.ViewIds.x0, 1);
        viewIdMap.put(app.ids.ViewIds.E2, 2);
        viewIdMap.put(app.ids.ViewIds.t0, 3);
    }

    public final ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public TwoImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public TwoImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mappedBindings) {
        // Slot 3 (id t0) becomes leftImage and slot 1 (id x0) becomes rightImage, so the argument
        // order here, not the map, decides which image is which.
        super(bindingComponent, root, 0,
                (ImageView) mappedBindings[3],
                (ImageView) mappedBindings[1],
                (TextView) mappedBindings[2]);
        this.rootLayout = (ConstraintLayout) mappedBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ignores the value and returns true for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and every call returns false.
        return false;
    }
}
