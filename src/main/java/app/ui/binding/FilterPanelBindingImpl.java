/*
 * Binds a ConstraintLayout root and fourteen child views, with no data expressions: two constraint
 * layouts, three image filter views, seven text views and two plain views. The fifteen-slot array
 * from mapBindings is unpacked into the base class constructor. pendingFlags records whether a
 * rebind is due, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterPanelBindingImpl extends FilterPanelBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Each entry pairs a view id with a slot from 1 to 14, and the constructor uses each slot
     * exactly once; slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.ids.ViewIds.T3, 1);
        viewIdMap.put(app.ids.ViewIds.n3, 2);
        viewIdMap.put(app.ids.ViewIds.Q, 3);
        viewIdMap.put(app.ids.ViewIds.w0, 4);
        viewIdMap.put(app.ids.ViewIds.f2, 5);
        viewIdMap.put(app.ids.ViewIds.Z1, 6);
        viewIdMap.put(app.ids.ViewIds.W1, 7);
        viewIdMap.put(app.ids.ViewIds.S1, 8);
        viewIdMap.put(app.ids.ViewIds.C, 9);
        viewIdMap.put(app.ids.ViewIds.Q3, 10);
        viewIdMap.put(app.ids.ViewIds.U, 11);
        viewIdMap.put(app.ids.ViewIds.N3, 12);
        viewIdMap.put(app.ids.ViewIds.h3, 13);
        viewIdMap.put(app.ids.ViewIds.O2, 14);
    }

    public final ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public FilterPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root plus fourteen mapped ids. It must stay one more than the
        // highest slot in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    public FilterPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mappedBindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 9 (id C)
        // comes first and slot 1 (id T3) comes last, so reordering either list changes which view
        // each field receives.
        super(bindingComponent, root, 0,
                (ConstraintLayout) mappedBindings[9],
                (ConstraintLayout) mappedBindings[3],
                (ImageFilterView) mappedBindings[11],
                (ImageFilterView) mappedBindings[4],
                (TextView) mappedBindings[8],
                (TextView) mappedBindings[7],
                (TextView) mappedBindings[6],
                (TextView) mappedBindings[5],
                (TextView) mappedBindings[14],
                (TextView) mappedBindings[13],
                (TextView) mappedBindings[2],
                (View) mappedBindings[12],
                (View) mappedBindings[10],
                (ImageFilterView) mappedBindings[1]);
        this.rootLayout = (ConstraintLayout) mappedBindings[0];
        // Mapping has already read the root's tag, so it is cleared; setRootTag then links root
        // back to this binding.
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
            // Setting 1 keeps hasPendingBindings true until the scheduled executeBindings resets
            // it.
            pendingFlags = 1L;
        }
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
        return false;
    }
}
