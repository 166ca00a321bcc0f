/*
 * Binds a four-slot item layout, a LinearLayout root holding a linear layout, an image and a text
 * view, to ItemIconBinding's fields through mapBindings and viewIdMap. No variables are bound, so
 * executeBindings only clears dirtyFlags, and hasPendingBindings is true from construction until
 * the first executeBindings.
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
 * A image linear item binding.
 */
public class ImageLinearItemBinding extends ItemIconBinding {
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 is iconItemLayout, yet the constructor passes slot 2, the image, first, because
        // the argument order follows ItemIconBinding's parameters and not the slot numbers.
        viewIdMap.put(ViewIds.iconItemLayout, 1);
        viewIdMap.put(ViewIds.iconItemImage, 2);
        viewIdMap.put(ViewIds.iconItemText, 3);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * Instantiates a new image linear item binding.
     *
     * @param component the component
     * @param root the root
     */
    public ImageLinearItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }

    public ImageLinearItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag that mapBindings read is cleared from the root before setRootTag stores this
        // binding on it.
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
        // Any id is reported as set, and the value is not kept.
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
