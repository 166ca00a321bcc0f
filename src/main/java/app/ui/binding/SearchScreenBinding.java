/*
 * Concrete binding for the search screen. mapBindings fills thirteen slots: the root
 * ConstraintLayout at 0, the common_top_back include at 1 and eleven ids at 2 to 12, which the
 * constructor casts into SearchFormBinding's fields. The included toolbar binding follows this one
 * through invalidation, pending checks, execution and the lifecycle owner, and a catch-all change
 * from it sets bit 0x1 of the dirty flags. No variables exist, so executeBindings updates no views
 * of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.ids.VariableIds;
import app.ids.ViewIds;

/**
 * 系统生成的布局绑定实现类。
 */
public class SearchScreenBinding extends SearchFormBinding {
    /** 包含的子布局。 */
    @SuppressWarnings("UnusedVariable") public static final IncludedLayouts includes = new IncludedLayouts(13);
    static {
        // Slot 1 of the array receives the toolbar binding inflated from common_top_back inside
        // root slot 0.
        includes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {CommonLayoutIds.common_top_back});
    }
    /** 带id控件在绑定数组中的下标。 */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 12 map the search views; for example search_input lands in slot 10 and
        // becomes the input field.
        viewsWithIds.put(ViewIds.search_layer, 2);
        viewsWithIds.put(ViewIds.search_label_one, 3);
        viewsWithIds.put(ViewIds.search_tabs, 4);
        viewsWithIds.put(ViewIds.search_subtitle, 5);
        viewsWithIds.put(ViewIds.search_list, 6);
        viewsWithIds.put(ViewIds.search_label_three, 7);
        viewsWithIds.put(ViewIds.search_label_two, 8);
        viewsWithIds.put(ViewIds.search_title, 9);
        viewsWithIds.put(ViewIds.search_input, 10);
        viewsWithIds.put(ViewIds.search_button, 11);
        viewsWithIds.put(ViewIds.search_divider, 12);
    }
    /** 根布局控件 */
    public final ConstraintLayout rootLayout;
    public SearchScreenBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 13, includes, viewsWithIds));
    }
    /** 待重新绑定的脏标记。 */
    public  long dirtyFlags ;
    public SearchScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows SearchFormBinding's constructor, not slot order; the 1 says one
        // local field, the toolbar include, is observed.
        super(component, view, 1
                , (AppCompatButton) bindings[11]
                , (EditText) bindings[10]
                , (CommonTopBackBinding) bindings[1]
                , (Layer) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TabLayout) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[12]
        );
        this.dirtyFlags  = -1;
        // Registers the toolbar as a child binding before invalidateAll below calls into it.
        setContainedBinding(this.toolbar);
        this.rootLayout= (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 means full invalidation; an include change later ORs in 0x1, giving 3, and
                // executeBindings clears both bits.
                dirtyFlags = 2;
        }
        // The toolbar is invalidated as well, so a full rebind refreshes it too.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar alone still counts as pending.
        if (toolbar.hasPendingBindings()) {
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
                // Local field 0 is the toolbar include; any other id is not observed and returns
                // false.
                return onIncludeChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(CommonTopBackBinding object, int fieldId) {
        if (fieldId == VariableIds._all) {
            synchronized(this) {
                    // Returning true tells the library the change was handled and a rebind is
                    // needed.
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
        // Runs the toolbar's pending bindings after clearing this binding's flags.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as the screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
