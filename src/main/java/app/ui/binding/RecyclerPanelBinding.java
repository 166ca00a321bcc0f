/*
 * Concrete binding for a panel layout with two images, four text views and a RecyclerView, and no
 * variables. mapBindings fills an eight-slot array from the seven ids below plus the root at slot
 * 0. The constructor casts each slot to the type RecyclerPanelLayoutBinding expects. The dirty
 * flag only tracks whether executeBindings has run since the last invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

/**
 * 系统生成的布局绑定实现类。
 */
public class RecyclerPanelBinding extends RecyclerPanelLayoutBinding {
    /** 包含的子布局。 */
    @SuppressWarnings("UnusedVariable") public static final IncludedLayouts includes = null;
    /** 带id控件在绑定数组中的下标。 */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 7 without gaps, but the constructor reads them in another order:
        // panel_side_image from slot 7 goes second and panel_list from slot 6 goes third.
        viewsWithIds.put(ViewIds.panel_image, 1);
        viewsWithIds.put(ViewIds.title_text, 2);
        viewsWithIds.put(ViewIds.panel_text, 3);
        viewsWithIds.put(ViewIds.panel_info_text, 4);
        viewsWithIds.put(ViewIds.panel_sub_text, 5);
        viewsWithIds.put(ViewIds.panel_list, 6);
        viewsWithIds.put(ViewIds.panel_side_image, 7);
    }
    /** 根布局控件 */
    public final ConstraintLayout rootLayout;
    public RecyclerPanelBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, includes, viewsWithIds));
    }
    /** 待重新绑定的脏标记。 */
    public  long dirtyFlags ;
    public RecyclerPanelBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 is the count of observed local fields; this layout observes none, which is why
        // onFieldChange returns false for every call.
        super(component, view, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.dirtyFlags  = -1;
        this.rootLayout= (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
