/*
 * Binding for a calendar screen layout whose root holds the included common_top_back layout and
 * four id'd views. mapBindings fills six slots, and the constructor hands them to CalendarBinding2
 * with CalendarLayout and CalendarView first, then the two labels and the include. Every
 * invalidate, lifecycle and pending check also reaches the include through topBack. An _all change
 * from the include marks bit 0x1, and executeBindings clears all flags before running the
 * include's bindings.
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
import androidx.lifecycle.LifecycleOwner;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import calendar.BindingVariables;
import calendar.ViewIds;

public class CalendarViewBindingImpl extends CalendarBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 root, 1 include, 2 to 5 views. The include is declared under the root
        // (index 0) and assigned slot 1.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"common_top_back"}, new int[]{1}
                , new int[]{CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are read back by the casts in the three-argument constructor;
        // changing one here without changing the matching cast mismatches types.
        sViewsWithIds.put(ViewIds.month_text, 2);
        sViewsWithIds.put(ViewIds.year_text, 3);
        sViewsWithIds.put(ViewIds.calendar_layout, 4);
        sViewsWithIds.put(ViewIds.calendar_view, 5);
    }

    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public CalendarViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CalendarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observed field, the include, later seen as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (CalendarLayout) bindings[4]
                , (CalendarView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (CommonTopBackBinding) bindings[1]
        );
        // Registers topBack as a contained binding after super() has run, so the include's rebinds
        // go through this binding.
        setContainedBinding(topBack);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // Runs last so every field, including mRoot, is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner so both stop observing together.
        topBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full refresh reaches both layouts.
        topBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags are nonzero or the include has work.
        if (topBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id; there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the include is observed, as id 0; all other ids yield false.
                return onChangeIncludedBinding((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(CommonTopBackBinding included, int fieldId) {
        // Sets bit 0x1 only for the catch-all _all id.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroes every bit, then executes the include's pending bindings; no view here is assigned
        // directly.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topBack);
    }

}
