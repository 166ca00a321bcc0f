/*
 * Binds a linear-layout row with an inner layout, an icon and a text view to IconRowBinding, using
 * a four-slot array from mapBindings. The binding has no variables and no observed fields, so
 * dirtyFlags only records whether a rebind is pending. invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

/**
 * Binding impl: IconTextBindingImpl.
 */
public class IconTextBindingImpl extends IconRowBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 holds an inner LinearLayout, separate from the root in slot 0.
        viewIdMap.put(ViewIds.itemLayout, 1);
        viewIdMap.put(ViewIds.itemIcon, 2);
        viewIdMap.put(ViewIds.itemText, 3);
    }
    public final LinearLayout root;
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public IconTextBindingImpl(DataBindingComponent bc, View root) {
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 4, includes, viewIdMap));
    }
    public IconTextBindingImpl(DataBindingComponent bc, View root, Object[] data) {
        // The arguments are not in slot order: image (slot 2), inner layout (slot 1), then text
        // (slot 3). Local field count 0 means nothing is observed.
        super(bc, root, 0, (ImageView) data[2], (LinearLayout) data[1], (TextView) data[3]);
        this.root = (LinearLayout) data[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so there is never a change to report.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Reports any variable id as set without storing it.
        return true;
    }
}
