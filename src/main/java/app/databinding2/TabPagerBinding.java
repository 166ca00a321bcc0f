/*
 * Builds the tab-pager screen's binding from an inflated root view. mapBindings fills four slots:
 * the root layout in 0, the included common_top_back binding in 1, and the tab_layout and
 * view_pager views in 2 and 3. The second constructor hands slots 1 to 3 to the parent and keeps
 * the root itself in mboundView0. With no variables or observed fields, the dirty flag only
 * records whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import calendar.ViewIds;

/**
 * Binds the layout through mapBindings; one slot per bound view after the root in slot 0.
 */
public class TabPagerBinding extends TabPagerHostBinding  {

    /**
     * Four slots as passed to mapBindings; the include hangs off the root in slot 0 and its
     * binding lands in slot 1, ahead of the two id-mapped views in 2 and 3.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    static {
        sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {CommonLayoutIds.common_top_back});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tab_layout, 2);
        sViewsWithIds.put(ViewIds.view_pager, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CommonTopBackBinding) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // The root goes to no parent field, so this is the only typed reference to it. setRootTag
        // then records this binding on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set so hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            mDirtyFlags = 0L;
        }
    }
}
