/*
 * Concrete data binding for a layout with a root ConstraintLayout, a LinearLayout and three
 * TextViews, and with no variables. The short constructor lets mapBindings walk the view tree into
 * a five-slot array keyed by sViewsWithIds, and the long one hands slots 1 to 4 to
 * SummaryBarBinding. Binding state is one dirty-flag word: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. With
 * nothing to bind, setVariable and onFieldChange change no state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import calendar.ViewIds;

/**
 * Binds the layout through mapBindings; one slot per bound view after the root in slot 0.
 */
public class CardItemBinding extends SummaryBarBinding  {

    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and every slot
        // must stay below the length 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.container_layout, 1);
        sViewsWithIds.put(ViewIds.title_text, 2);
        sViewsWithIds.put(ViewIds.value_text, 3);
        sViewsWithIds.put(ViewIds.unit_text, 4);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Length 5 is the root slot plus the four mapped ids; adding an id to sViewsWithIds means
        // raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags change under the binding's own lock, the same one hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing anything, so callers get true even for ids
        // this layout does not declare.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }
}
