/*
 * Concrete data binding for a sharing player screen, with the same structure as the editor
 * variant: an included pop_share_editor layout, a player view, a poster image and a control image
 * on a ConstraintLayout root. Changes from the included binding at local index 0 set bit 1 of the
 * dirty flags, and invalidateAll sets bit 2 and invalidates the included binding too.
 * executeBindings, hasPendingBindings and setLifecycleOwner all reach the included binding as
 * well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrivan.core.widget.exoplayer.AppPlayerView;

import app.binding.ViewThreeTextBinding;
import app.home.BindingIds;
import app.home.LayoutIds;
import app.home.ViewIds;

public class PlayerSharingBinding extends PlayerViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;

    static {
        // The include fills slot 1 under the root at slot 0, and the player, poster and control
        // views fill slots 2, 3 and 4; mapBindings is therefore sized 5.
        includedLayouts.setIncludes(0, new String[]{"pop_share_editor"}, new int[]{1}, new int[]{LayoutIds.popShareEditor});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.playerView, 2);
        viewsWithIds.put(ViewIds.posterImage, 3);
        viewsWithIds.put(ViewIds.controlImage, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * 2 after invalidateAll, 1 or'd in when the included binding reports a full change, and 0
     * after executeBindings.
     */
    public long dirtyFlags;

    public PlayerSharingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent)bindingComponent, (View)root, (int)5, (IncludedLayouts) includedLayouts, (SparseIntArray) viewsWithIds));
    }

    public PlayerSharingBinding(DataBindingComponent bindingComponent, View root, Object[] children) {
        // Passes one local field to the superclass, the same count onFieldChange answers for with
        // its single case 0.
        super(bindingComponent, root, 1, (AppCompatImageView)((AppCompatImageView)children[3]), (ImageView)((ImageView)children[4]), (ViewThreeTextBinding)((ViewThreeTextBinding)children[1]), (AppPlayerView)((AppPlayerView)children[2]));
        this.dirtyFlags = -1L;
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        this.setContainedBinding(this.topBar);
        this.rootLayout = (ConstraintLayout)children[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // hasPendingBindings returns true if either this binding's flags are non-zero or the
            // included binding reports pending work of its own.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.topBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onEditorChanged((ViewThreeTextBinding)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onEditorChanged(ViewThreeTextBinding editor, int fieldId) {
        // Returns true, with bit 1 set, only for BindingIds._all; any narrower field change is
        // reported as not handled.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings right after this binding clears its own
        // flags.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.topBar);
    }
}
