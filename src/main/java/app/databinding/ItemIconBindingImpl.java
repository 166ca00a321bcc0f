/*
 * Fills a ConstraintBinding from five mapped views of an icon item: root, icon, background, badge
 * and text. No variables or expressions are bound. The dirty flag set by the constructor's
 * invalidateAll is simply cleared by executeBindings, and hasPendingBindings reads it under the
 * same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

public class ItemIconBindingImpl extends ConstraintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconImage, 1);
        sViewsWithIds.put(ViewIds.backgroundView, 2);
        sViewsWithIds.put(ViewIds.badgeImage, 3);
        sViewsWithIds.put(ViewIds.itemText, 4);
    }
    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the View from slot 2 is passed before the
        // ImageView from slot 1. Renumbering the id table therefore changes which view reaches
        // which superclass parameter.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4]);
        rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, with nothing stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
