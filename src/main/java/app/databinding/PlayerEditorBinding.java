/*
 * Concrete data binding for a player screen: a ConstraintLayout root with an included
 * pop_share_editor layout, a player view, a poster image and a control image. The included binding
 * is attached with setContainedBinding, and onFieldChange routes its index-0 changes into bit 1 of
 * the dirty flags. Invalidation, pending checks, execution and the lifecycle owner are all passed
 * on to it as well.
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
import app.home.LayoutIds;
import app.home.ViewIds;
import app.home.BindingIds;

public class PlayerEditorBinding extends PlayerViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0, the root, includes pop_share_editor, whose binding fills slot 1; the plain views
        // take slots 2 to 4, for five slots in all.
        includedLayouts.setIncludes(0, new String[]{"pop_share_editor"}, new int[]{1}, new int[]{LayoutIds.popShareEditor});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.playerView, 2);
        viewsWithIds.put(ViewIds.posterImage, 3);
        viewsWithIds.put(ViewIds.controlImage, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a change reported by the included binding and bit 2 a full invalidation; -1
     * during construction has every bit set.
     */
    public long dirtyFlags;

    public PlayerEditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent)bindingComponent, (View)root, (int)5, (IncludedLayouts) includedLayouts, (SparseIntArray) viewsWithIds));
    }

    public PlayerEditorBinding(DataBindingComponent bindingComponent, View root, Object[] children) {
        // The 1 is the local field count handed to ViewDataBinding, matching the single case 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1, (AppCompatImageView)((AppCompatImageView)children[3]), (ImageView)((ImageView)children[4]), (ViewThreeTextBinding)((ViewThreeTextBinding)children[1]), (AppPlayerView)((AppPlayerView)children[2]));
        this.dirtyFlags = -1L;
        // Attaches the included binding to this one, so the rebinds it requests are scheduled
        // through this binding.
        this.setContainedBinding(this.topBar);
        this.rootLayout = (ConstraintLayout)children[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flags are read under its lock, and the included binding is asked
        // after the lock is released; either one being dirty gives true.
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

    public final boolean onEditorChanged(ViewThreeTextBinding editor, int fieldId) {
        // Only a change to all of the included binding's properties sets bit 1 and returns true;
        // any other field id returns false and leaves the flags alone.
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
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.topBar);
    }
}
