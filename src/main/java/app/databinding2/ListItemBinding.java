/*
 * Binds a list item layout with a line view, a title text and a nested recycler view under a
 * ConstraintLayout root, and keeps no data variables. The constructor maps those views into a
 * four-slot array and hands them to the superclass. The dirty flag only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import calendar.ViewIds;

public class ListItemBinding extends RecyclerTextBinding {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(ViewIds.line_view, 1);
        VIEWS_WITH_IDS.put(ViewIds.title_text, 2);
        VIEWS_WITH_IDS.put(ViewIds.item_list, 3);
    }

    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    public ListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root and 1 to 3 are the ids in VIEWS_WITH_IDS; the superclass
        // receives them in the order recycler, title, line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for observation and onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing finer to invalidate; hasPendingBindings
            // reports it until executeBindings resets it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
