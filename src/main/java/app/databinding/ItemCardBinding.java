/*
 * Binds an item card made of one image and one text. The short constructor gathers the root and
 * two id-mapped views into a three-slot array. The long one casts slots 1 and 2 into
 * ImageTextItemBinding2's fields and keeps slot 0 as rootLayout. A single dirty flag, read and
 * written under the binding's lock, tracks pending work: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

public class ItemCardBinding extends ImageTextItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These fill slots 1 and 2; slot 0 is the root, so there are three slots in all.
        viewIdMap.put(ViewIds.itemImage, 1);
        viewIdMap.put(ViewIds.itemText, 2);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for itemImage and 2 for itemText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
        // With no observed fields (count 0), every notification returns false.
        switch(localFieldId) {
        default:
        return false;
        }
    }
}
