/*
 * Binds a tag-card layout whose tags sit in a FlexboxLayout. The short constructor collects the
 * root and eight id-mapped views into a nine-slot array, and the long one casts them into the
 * fields of FlexBaseBinding. The layout has no variables or observed fields, so the only state is
 * one dirty flag held under the binding's lock. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.home.ViewIds;

public class FlexTagBinding extends FlexBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Values are array slots; slot 0 is reserved for the root, giving nine slots in all.
        viewIdMap.put(ViewIds.coverImage, 1);
        viewIdMap.put(ViewIds.headlineText, 2);
        viewIdMap.put(ViewIds.subheadText, 3);
        viewIdMap.put(ViewIds.flexTags, 4);
        viewIdMap.put(ViewIds.leftText, 5);
        viewIdMap.put(ViewIds.rightText, 6);
        viewIdMap.put(ViewIds.footerText, 7);
        viewIdMap.put(ViewIds.thumbImage, 8);
    }

    /**
     * Every bit is set at first, and the constructor's invalidateAll brings it down to bit 0.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootFrame;

    public FlexTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public FlexTagBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow FlexBaseBinding's constructor order, not slot order: slot 4, the
        // flexbox, goes first and slot 8, the thumb image, goes second.
        super(bindingComponent, root, 0, (FlexboxLayout) bindings[4], (ImageFilterView) bindings[8], (ImageFilterView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3]);
        rootFrame = (FrameLayout)bindings[0];
        // Clears the tag the root carried so mapBindings could find it; the tag is not needed once
        // the array is built.
        rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag under the lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {dirtyFlags = 0b1 << 0;}
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {if(dirtyFlags != 0) {return true;}}
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no fields are observed, so every localFieldId falls to the
        // default and returns false.
        switch(localFieldId) {
        default:
        return false;
        }
    }
}
