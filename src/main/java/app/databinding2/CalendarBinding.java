/*
 * Binds a layout whose root ConstraintLayout holds an included top bar, a refresh layout, a
 * recycler view and a lazily inflated content stub, and tracks when they need rebinding. The
 * constructor maps the views into an array whose slots feed the superclass, then attaches the
 * included bar and the stub to this binding. A long of dirty bits, guarded by synchronizing on the
 * binding, is set by invalidateAll or by a change in the included bar. executeBindings clears
 * those bits, then rebinds the bar and, once it is inflated, the stub's binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import calendar.BindingVariables;
import calendar.LayoutRes;
import calendar.ViewIds;

public class CalendarBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Five slots: 0 is the root, which contains the included top bar from
        // common_top_calendar_back at slot 1, and 2 to 4 are the views listed in VIEWS_WITH_IDS;
        // mapBindings fills the array by these indexes.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"common_top_calendar_back"}, new int[]{1}, new int[]{LayoutRes.common_top_calendar_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.refresh_layout, 2);
        VIEWS_WITH_IDS.put(ViewIds.recycler_view, 3);
        VIEWS_WITH_IDS.put(ViewIds.content_stub, 4);
    }

    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    public CalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single case 0 handled in onFieldChange; the
        // slot order passed here must match the indexes set in the static block.
        super(bindingComponent, root, 1, (ActionBarBinding) bindings[1], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3], new ViewStubProxy((ViewStub) bindings[4]));
        // All bits are set so nothing reads as clean before the first pass; invalidateAll below
        // then replaces this with 2.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.topCalendarBack);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding created when the stub inflates belong to this binding.
        this.contentStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar observes with the same lifecycle as this binding.
        this.topCalendarBack.setLifecycleOwner(lifecycleOwner);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, and bit 1 is kept for changes reported by the
            // included bar; the bar is invalidated as well so the next rebind refreshes both.
            this.mDirtyFlags = 2L;
        }
        this.topCalendarBack.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here even when this binding's own
        // flags are clear.
        if (this.topCalendarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTopCalendarBackChanged((ActionBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every variable id is accepted, and the value is neither stored nor read anywhere in this
     * class.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public final boolean onTopCalendarBackChanged(ActionBarBinding topCalendarBackBinding, int dirtyFlag) {
        // Only a whole-binding change of the bar sets bit 1; any specific field id returns false
        // and leaves the flags untouched.
        if (dirtyFlag == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised during their rebind
            // sets new bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.topCalendarBack);
        // The stub's binding stays null until the stub is inflated, and it is skipped until then.
        if (this.contentStub.getBinding() != null) {
            executeBindingsOn(this.contentStub.getBinding());
        }
    }
}
