/*
 * Builds the dialog binding from an inflated view tree. mapBindings fills a five-slot array from
 * the id table, and the constructor casts each slot into a field. The dirty-flag methods satisfy
 * ViewDataBinding with no expressions to evaluate, so a rebind only clears the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

import com.google.android.material.button.MaterialButton;

public class DialogBindingImpl extends DialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // state
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array, with slot 0 holding the root
        // layout; for example ViewIds.positive_button goes to slot 3 and becomes positiveButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon_view, 1);
        sViewsWithIds.put(ViewIds.message_text, 2);
        sViewsWithIds.put(ViewIds.positive_button, 3);
        sViewsWithIds.put(ViewIds.negative_button, 4);
    }

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array to hold slot 0 and slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed here, and casts each slot
        // to the type of its field; a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind scheduled, replacing the all-ones initial flags with bit 0x1.
        invalidateAll();
    }

    ///////////////////////////////////////////////////////////////////////////
    // [ViewDataBinding Implementation]
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false
                ;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
