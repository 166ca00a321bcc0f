/*
 * Wraps an inflated ConstraintLayout holding one ImageFilterView and five groups of image, Layer
 * and text, and passes every view into LayerImageBinding. mapBindings fills a 17-slot array from
 * sViewsWithIds; the array constructor casts each slot and keeps the root only as the inherited
 * rootLayout field. The dirty bit just marks a pending rebind: invalidateAll sets it and requests
 * one, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ResourceIds;

public class LayerImageFilterBinding extends LayerImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each group takes three consecutive slots, Layer first, then image, then text: group n
        // uses slots 3n-1, 3n and 3n+1, so group 2 is slots 5, 6 and 7.
        sViewsWithIds.put(ResourceIds.layerImageFilter, 1);
        sViewsWithIds.put(ResourceIds.layer1, 2);
        sViewsWithIds.put(ResourceIds.layerImage1, 3);
        sViewsWithIds.put(ResourceIds.layerText1, 4);
        sViewsWithIds.put(ResourceIds.layer2, 5);
        sViewsWithIds.put(ResourceIds.layerImage2, 6);
        sViewsWithIds.put(ResourceIds.layerText2, 7);
        sViewsWithIds.put(ResourceIds.layer3, 8);
        sViewsWithIds.put(ResourceIds.layerImage3, 9);
        sViewsWithIds.put(ResourceIds.layerText3, 10);
        sViewsWithIds.put(ResourceIds.layer4, 11);
        sViewsWithIds.put(ResourceIds.layerImage4, 12);
        sViewsWithIds.put(ResourceIds.layerText4, 13);
        sViewsWithIds.put(ResourceIds.layer5, 14);
        sViewsWithIds.put(ResourceIds.layerImage5, 15);
        sViewsWithIds.put(ResourceIds.layerText5, 16);
    }

    public long mDirtyFlags;

    public LayerImageFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is slot 0 for the root, slot 1 for the image filter and 15 slots for the five groups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public LayerImageFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants images, then layers, then texts, so the groups are split apart:
        // images from slots 3, 6, 9, 12, 15, layers from 2, 5, 8, 11, 14, texts from 4, 7, 10, 13,
        // 16.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageFilterView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[15], (Layer) bindings[2], (Layer) bindings[5], (Layer) bindings[8], (Layer) bindings[11], (Layer) bindings[14], (TextView) bindings[4], (TextView) bindings[7], (AppCompatTextView) bindings[10], (TextView) bindings[13], (AppCompatTextView) bindings[16]);
        this.mDirtyFlags = -1L;
        // Slot 0 was passed as rootLayout, so the tag is cleared through the inherited field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
