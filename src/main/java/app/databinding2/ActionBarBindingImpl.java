/*
 * Concrete binding for the action bar layout. The two-argument constructor scans the inflated tree
 * with mapBindings into an eight-slot array, using sViewsWithIds to place each known view id at a
 * fixed slot. The three-argument constructor then casts those slots to the types the base class
 * expects. mDirtyFlags tracks pending work: invalidateAll sets bit 0x2 and requests a rebind.
 * executeBindings later takes and clears the flags under the object's lock and, when 0x2 was set,
 * pads the root's top by the status bar height from CoreApplication. setVariable routes only the
 * presenter id to setPresenter.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.base.CoreApplication;
import calendar.BindingVariables;
import calendar.ViewIds;

public class ActionBarBindingImpl extends ActionBarBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for includes.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the casts in the three-argument constructor. Slot 0 is the root,
        // so the highest slot is 7 and the array passed to mapBindings needs 8 entries. For
        // example, share_icon maps to slot 7, which the constructor casts to AppCompatImageView
        // and passes as shareIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.back_icon, 1);
        sViewsWithIds.put(ViewIds.action_bar, 2);
        sViewsWithIds.put(ViewIds.bar_title, 3);
        sViewsWithIds.put(ViewIds.more_icon, 4);
        sViewsWithIds.put(ViewIds.bar_subtitle, 5);
        sViewsWithIds.put(ViewIds.edit_icon, 6);
        sViewsWithIds.put(ViewIds.share_icon, 7);
    }

    public final ConstraintLayout mRoot;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2, the only
     * bit executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public ActionBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size covering slot 0 (root) through slot 7; a smaller count would leave
        // higher ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[2]
        );
        // Slot 0 is the root itself. Clearing its tag and then calling setRootTag makes the root
        // view point back at this binding instance.
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the status bar
        // padding is applied without any caller setting a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor. Assigning rather than OR-ing replaces any earlier value, including the initial
        // all-bits value.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller the id was not handled. A
        // value that is not a CoreApplication fails the cast with ClassCastException.
        if (BindingVariables.presenter == variableId) {
            setPresenter((CoreApplication) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value without touching mDirtyFlags or requesting a rebind, so changing presenter
     * alone does not re-run executeBindings.
     */
    public void setPresenter(@Nullable CoreApplication Presenter) {
        this.presenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing inside one lock means an invalidateAll from another thread is
            // either consumed by this pass or leaves its bit set for the next pass.
            dirtyFlags  = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a default; it reaches the view only inside the 0x2 branch, so a pass with no dirty
        // bits leaves the existing padding unchanged.
        int presenterStatusBarHeight = 0;

        // Example: right after construction dirtyFlags is 0x2, so both tests pass. A status bar
        // height of 63 then gives the root a top padding of 63. With flags 0, neither branch runs.
        if ((dirtyFlags & 0x2L) != 0) {
            // read the status bar height
            presenterStatusBarHeight = CoreApplication.Companion.getStatusBarHeight();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // keep the root below the status bar
            ViewBindingAdapter.setPaddingTop(this.mRoot, presenterStatusBarHeight);
        }
    }

}
