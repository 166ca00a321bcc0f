/*
 * Binds a LinearLayout row with an ImageFilterView and a TextView to FilterImageBinding, using a
 * three-slot array from mapBindings. There are no variables or observed fields. dirtyFlags starts
 * with every bit set, invalidateAll sets it to 1 and requests a rebind, and executeBindings clears
 * it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

/**
 * Binding impl: LinearImageTextBindingImpl.
 */
public class LinearImageTextBindingImpl extends FilterImageBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Uses the same view ids as ImageTextBindingImpl; only the root type and the superclass
        // differ.
        viewIdMap.put(ViewIds.imageView, 1);
        viewIdMap.put(ViewIds.textView, 2);
    }
    public final LinearLayout root;
    public long dirtyFlags = -1L;
    public LinearImageTextBindingImpl(DataBindingComponent bc, View root) {
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 3, includes, viewIdMap));
    }
    public LinearImageTextBindingImpl(DataBindingComponent bc, View root, Object[] data) {
        // Local field count 0: there is nothing to observe, so onFieldChange always returns false.
        super(bc, root, 0, (ImageFilterView) data[1], (TextView) data[2]);
        this.root = (LinearLayout) data[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated.
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }
}
