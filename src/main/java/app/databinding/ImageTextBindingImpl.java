/*
 * Binds a constraint-layout root holding one image and one text view to ImageTextBinding, using a
 * three-slot array from mapBindings. Nothing is observed and no variables are held, so the class
 * only tracks a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

/**
 * Binding impl: ImageTextBindingImpl.
 */
public class ImageTextBindingImpl extends ImageTextBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.imageView, 1);
        viewIdMap.put(ViewIds.textView, 2);
    }
    public final ConstraintLayout root;
    /**
     * -1 has every bit set, so work is reported as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public ImageTextBindingImpl(DataBindingComponent bc, View root) {
        // Three slots: the root at 0, the image at 1 and the text at 2, matching viewIdMap.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 3, includes, viewIdMap));
    }
    public ImageTextBindingImpl(DataBindingComponent bc, View root, Object[] data) {
        super(bc, root, 0, (ImageFilterView) data[1], (TextView) data[2]);
        this.root = (ConstraintLayout) data[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.root.setTag(null);
        setRootTag(root);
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
            // Clears the flag and binds no view.
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Any variable id is reported as accepted; nothing is kept.
        return true;
    }
}
