/*
 * Concrete data binding for a photo tile on a ConstraintLayout root with an icon, a label, an
 * action image and a preview image, built on ImageTextButtonBinding. The view tree is mapped once
 * into a five-slot array whose entries are cast into superclass fields. With no variables to bind,
 * the dirty flags only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

public class PhotoTileBinding extends ImageTextButtonBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    // view id -> index in the mapped bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.icon, 1);
        viewsWithIds.put(ViewIds.label, 2);
        viewsWithIds.put(ViewIds.actionImage, 3);
        viewsWithIds.put(ViewIds.previewImage, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * This initializer runs after the superclass constructor and before the body of the
     * three-argument constructor, so the flag holds -1 until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public PhotoTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent)bindingComponent, (View)root, (int)5, (IncludedLayouts) includedLayouts, (SparseIntArray) viewsWithIds));
    }

    public PhotoTileBinding(DataBindingComponent bindingComponent, View root, Object[] children) {
        // Arguments go in the order icon (slot 1), preview image (slot 4), label (slot 2), action
        // image (slot 3), not in slot order.
        super(bindingComponent, root, 0, (ImageView)((ImageView)children[1]), (AppCompatImageView)((AppCompatImageView)children[4]), (TextView)((TextView)children[2]), (ImageView)((ImageView)children[3]));
        this.rootLayout = (ConstraintLayout)children[0];
        // Removes the layout's tag from the root so setRootTag can attach this binding there.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
