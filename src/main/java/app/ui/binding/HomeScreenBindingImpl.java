/*
 * Binds a screen whose root holds an included header, bound by CommonTopBackBinding, alongside
 * eighteen directly mapped views. mapBindings fills twenty slots: 0 is the root, 1 the header
 * binding and 2 to 19 the views from VIEW_ID_MAP. The header is local field 0, and onFieldChange
 * routes it to a handler that sets bit 0 of pendingFlags, while invalidateAll sets bit 1.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to the header as
 * well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.CommonTopBackBinding;
import app.base.CommonLayoutIds;
import app.ids.VariableIds;

public class HomeScreenBindingImpl extends HomeScreenBinding {
    public static final IncludedLayouts INCLUDED_LAYOUTS;

    static {
        // The size 20 matches the slot count passed to mapBindings. setIncludes says the view in
        // slot 0 contains one include, tagged common_top_back, whose binding goes to slot 1 and is
        // built from CommonLayoutIds.common_top_back.
        INCLUDED_LAYOUTS = new IncludedLayouts(20);
        INCLUDED_LAYOUTS.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1},
                new int[]{CommonLayoutIds.common_top_back});
    }

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(app.ids.ViewIds.j2, 2);
        VIEW_ID_MAP.put(app.ids.ViewIds.i2, 3);
        VIEW_ID_MAP.put(app.ids.ViewIds.w, 4);
        VIEW_ID_MAP.put(app.ids.ViewIds.v0, 5);
        VIEW_ID_MAP.put(app.ids.ViewIds.f2, 6);
        VIEW_ID_MAP.put(app.ids.ViewIds.I0, 7);
        VIEW_ID_MAP.put(app.ids.ViewIds.m2, 8);
        VIEW_ID_MAP.put(app.ids.ViewIds.E3, 9);
        VIEW_ID_MAP.put(app.ids.ViewIds.n3, 10);
        VIEW_ID_MAP.put(app.ids.ViewIds.Z1, 11);
        VIEW_ID_MAP.put(app.ids.ViewIds.G1, 12);
        VIEW_ID_MAP.put(app.ids.ViewIds.W1, 13);
        VIEW_ID_MAP.put(app.ids.ViewIds.r2, 14);
        VIEW_ID_MAP.put(app.ids.ViewIds.u, 15);
        VIEW_ID_MAP.put(app.ids.ViewIds.H1, 16);
        VIEW_ID_MAP.put(app.ids.ViewIds.U1, 17);
        VIEW_ID_MAP.put(app.ids.ViewIds.t, 18);
        VIEW_ID_MAP.put(app.ids.ViewIds.c1, 19);
    }

    public final ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mappedBindings) {
        // The 1 is the local field count, which covers the header binding as field id 0.
        super(bindingComponent, root, 1,
                (MaterialCardView) mappedBindings[18],
                (MaterialCardView) mappedBindings[15],
                (MaterialCardView) mappedBindings[4],
                (CommonTopBackBinding) mappedBindings[1],
                (ImageView) mappedBindings[5],
                (LinearLayout) mappedBindings[7],
                (RecyclerView) mappedBindings[19],
                (TextView) mappedBindings[12],
                (TextView) mappedBindings[16],
                (TextView) mappedBindings[17],
                (TextView) mappedBindings[13],
                (TextView) mappedBindings[11],
                (TextView) mappedBindings[6],
                (TextView) mappedBindings[3],
                (TextView) mappedBindings[2],
                (TextView) mappedBindings[8],
                (TextView) mappedBindings[14],
                (TextView) mappedBindings[10],
                (TextView) mappedBindings[9]);
        // Makes this binding the header's container, so rebinds the header requests are scheduled
        // through this binding.
        setContainedBinding(this.commonTopBack);
        this.rootLayout = (ConstraintLayout) mappedBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks the included header binding as dirty when it reports a change
    private boolean onIncludedFieldChange(CommonTopBackBinding binding, int variableId) {
        // Only VariableIds.a sets the flag; any other id returns false and leaves pendingFlags as
        // it was. For example, after invalidateAll pendingFlags is 2, a matching change makes it 2
        // | 1 = 3, and executeBindings resets it to 0.
        if (variableId == VariableIds.a) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        // When this binding's own flags are clear, pending work in the header still counts, so a
        // dirty header keeps this binding reporting pending.
        if (commonTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 so it stays distinct from bit 0, which the header-change handler sets.
            pendingFlags = 2L;
        }
        commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Giving the header the same owner ties its lifecycle-aware observers to this screen's
        // lifecycle.
        commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        // Runs the header's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(commonTopBack);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header binding; no other id is observed, so those calls return false.
        switch (localFieldId) {
            case 0:
                return onIncludedFieldChange((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
}
