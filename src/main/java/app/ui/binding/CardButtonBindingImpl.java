/*
 * Binds a ConstraintLayout root, a card view, an edit text and a button, with no data expressions.
 * mapBindings fills four slots, and the long constructor casts them and passes them to the base
 * class. pendingFlags marks a due rebind, and executeBindings only resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CardButtonBindingImpl extends CardButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Each entry maps a child view id to an array slot from 1 to 3; slot 0 always holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.ids.ViewIds.w, 1);
        viewIdMap.put(app.ids.ViewIds.a0, 2);
        viewIdMap.put(app.ids.ViewIds.e, 3);
    }

    public final ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public CardButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count, one more than the highest slot in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public CardButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mappedBindings) {
        // Argument order decides each field: id e in slot 3 becomes actionButton, id w in slot 1
        // becomes cardView and id a0 in slot 2 becomes inputField.
        super(bindingComponent, root, 0,
                (AppCompatButton) mappedBindings[3],
                (MaterialCardView) mappedBindings[1],
                (EditText) mappedBindings[2]);
        this.rootLayout = (ConstraintLayout) mappedBindings[0];
        // Clears the tag that mapping has already consumed, before setRootTag ties root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        // Schedules a pass that calls executeBindings, which sets pendingFlags back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and the result is always false.
        return false;
    }
}
