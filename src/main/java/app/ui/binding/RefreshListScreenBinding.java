/*
 * Concrete binding for a refreshable list screen that includes the common_top_back layout as a
 * nested binding. mapBindings fills fourteen slots, with the include at slot 1 and views at 0 and
 * 2 to 13, and the constructor passes them to AbstractListBinding. Invalidation, pending checks,
 * execution and the lifecycle owner are all forwarded to the included binding. A change reported
 * by that binding sets bit 0x1 of this binding's own dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.ids.VariableIds;
import app.ids.ViewIds;

/**
 * 系统生成的布局绑定实现类。
 */
public class RefreshListScreenBinding extends AbstractListBinding {
    /** 包含的子布局。 */
    @SuppressWarnings("UnusedVariable") public static final IncludedLayouts includes = new IncludedLayouts(14);
    static {
        // Declares one include inside root slot 0, tagged common_top_back, whose binding is stored
        // in slot 1 of the mapped array.
        includes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {CommonLayoutIds.common_top_back});
    }
    /** 带id控件在绑定数组中的下标。 */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is taken by the include, so view ids start at 2, for fourteen slots in total.
        viewsWithIds.put(ViewIds.app_bar, 2);
        viewsWithIds.put(ViewIds.app_bar_content, 3);
        viewsWithIds.put(ViewIds.header_image, 4);
        viewsWithIds.put(ViewIds.title_text, 5);
        viewsWithIds.put(ViewIds.header_sub_text, 6);
        viewsWithIds.put(ViewIds.header_text, 7);
        viewsWithIds.put(ViewIds.header_list, 8);
        viewsWithIds.put(ViewIds.content_image, 9);
        viewsWithIds.put(ViewIds.content_text, 10);
        viewsWithIds.put(ViewIds.content_sub_text, 11);
        viewsWithIds.put(ViewIds.refresh_layout, 12);
        viewsWithIds.put(ViewIds.content_list, 13);
    }
    public RefreshListScreenBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 14, includes, viewsWithIds));
    }
    /** 待重新绑定的脏标记。 */
    public  long dirtyFlags ;
    public RefreshListScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the number of observed local fields; the include is field 0, handled in
        // onFieldChange.
        super(component, view, 1
                , (AppBarLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ImageFilterView) bindings[9]
                , (ImageFilterView) bindings[4]
                , (CommonTopBackBinding) bindings[1]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[8]
                , (SmartRefreshLayout) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
        );
        this.dirtyFlags  = -1;
        this.footerLayout.setTag(null);
        // Registers the include as a child so its rebind requests go through this binding.
        setContainedBinding(this.includedTop);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 is left for include changes, so
                // after such a change the flags read 3.
                dirtyFlags = 2;
        }
        // The include is invalidated as well, so a full rebind refreshes the top bar too.
        includedTop.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the include is dirty, even with this binding's flags at
        // 0.
        if (includedTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id is not observed and falls through to
                // false.
                return onIncludeChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(CommonTopBackBinding object, int fieldId) {
        // Only the catch-all id VariableIds._all marks this binding dirty; every other field id
        // returns false.
        if (fieldId == VariableIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the include runs, so a change it raises while executing is kept
        // for the next pass.
        ViewDataBinding.executeBindingsOn(this.includedTop);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include's observers follow this screen's lifecycle.
        includedTop.setLifecycleOwner(lifecycleOwner);
    }
}
