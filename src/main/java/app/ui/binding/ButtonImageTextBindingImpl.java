/*
 * Binds a ConstraintLayout root and three child views, with no data expressions to evaluate. The
 * short constructor has mapBindings fill a four-slot array, and the long one hands slots 1 to 3 to
 * the base class. pendingFlags records whether a rebind is due, and executeBindings only clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonImageTextBindingImpl extends ButtonImageTextBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Pairs each child view id with its slot in the array that mapBindings fills; slot 0 is kept
     * for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.ids.ViewIds.x0, 1);
        viewIdMap.put(app.ids.ViewIds.J2, 2);
        viewIdMap.put(app.ids.ViewIds.f, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, but invalidateAll at the end of the constructor overwrites it with
     * 1. A new binding therefore reports pending work until its first executeBindings.
     */
    public long pendingFlags = -1L;

    public ButtonImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public ButtonImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mappedBindings) {
        // Slots are passed by type, not by id order: slot 3 (id f) becomes actionButton, slot 1
        // (id x0) becomes iconImage and slot 2 (id J2) becomes labelText.
        super(bindingComponent, root, 0,
                (AppCompatButton) mappedBindings[3],
                (ImageView) mappedBindings[1],
                (TextView) mappedBindings[2]);
        this.rootLayout = (ConstraintLayout) mappedBindings[0];
        // The root's tag has already been read during mapping, so it is cleared here; setRootTag
        // then links root back to this binding.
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
        return false;
    }
}
