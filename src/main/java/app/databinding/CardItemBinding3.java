/*
 * Binds a card layout whose root is a MaterialCardView holding two text views, and hands those
 * text views to the TwoTextBinding superclass. The layout declares no variables and observes no
 * fields, so mDirtyFlags only records that a rebind is pending. The constructor sets it through
 * invalidateAll, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.home.ViewIds;

public class CardItemBinding3 extends TwoTextBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 of the bindings array is kept for the root card, cardTitle goes to slot 1 and
        // titleText to slot 2; the constructor's casts depend on these numbers.
        sViewsWithIds.put(ViewIds.cardTitle, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
    }

    // views
    @NonNull
    public final MaterialCardView cardView;

    // dirty flags; non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public CardItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 3 entries: the root plus one
        // entry for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false for every input.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the binding
        // can later be found from the view.
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because it marks the binding dirty and
        // schedules a rebind.
        invalidateAll();
    }

    /**
     * Sets the binding variable.
     *
     * @param variableId  the identifier of the variable in the layout
     * @param variable    The variable value
     * @return always {@code true}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only resets the pending state
            // that hasPendingBindings reports.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns the status of pending binding updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)  {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
