/*
 * Concrete binding for calendar_page. mapBindings fills six slots: slot 0 is the root, slot 1 the
 * included common_top_back binding, and slots 2 to 5 the month label, year label, CalendarLayout
 * and CalendarView. The constructor casts them into the order CalendarPageBinding expects, links
 * the include and schedules a first bind. Invalidation, lifecycle and pending checks are passed on
 * to the include, whose changes set bit 0x1. executeBindings clears the flags and runs only the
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

public class CalendarPageBindingImpl extends CalendarPageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 6 is the slot count: the root, the include and four id'd views. The include is declared
        // on slot 0 (the root) and placed at slot 1.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"common_top_back"}, new int[]{1}
                , new int[]{CommonLayoutIds.common_top_back});
        sViewsWithIds = new SparseIntArray();
        // Example: month_text maps to slot 2 and year_text to slot 3, and the constructor casts
        // both to TextView for monthText and yearText.
        sViewsWithIds.put(ViewIds.month_text, 2);
        sViewsWithIds.put(ViewIds.year_text, 3);
        sViewsWithIds.put(ViewIds.calendar_layout, 4);
        sViewsWithIds.put(ViewIds.calendar_view, 5);
    }

    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public CalendarPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CalendarPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments differs from the slot order because the base constructor
        // takes calendarLayout (slot 4) and calendarView (slot 5) first. Swapping slots would
        // throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 1
                , (CalendarLayout) bindings[4]
                , (CalendarView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (CommonTopBackBinding) bindings[1]
        );
        // topBackBinding is the base-class field set by super() just above, so this call must come
        // after it.
        setContainedBinding(topBackBinding);
        mRoot = (ConstraintLayout) bindings[0];
        // Root at slot 0: clearing its tag and calling setRootTag make the root point back at this
        // binding.
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner, so both bindings observe on one owner.
        super.setLifecycleOwner(lifecycleOwner);
        topBackBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; the include is invalidated separately right after.
            mDirtyFlags = 0x2L;
        }
        topBackBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's flags first, then asks the include; either having work makes
            // this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, returning true regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 of the local observers is the include; other ids report no change.
                return onChangeIncludedBinding((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(CommonTopBackBinding included, int fieldId) {
        // The _all id from the include sets bit 0x1 and returns true; any narrower field id
        // returns false.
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
        synchronized (this) {
            // All bits are dropped without a test, since only the include has work;
            // executeBindingsOn runs its pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topBackBinding);
    }

}
