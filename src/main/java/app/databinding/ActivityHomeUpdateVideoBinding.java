/*
 * Binds its layout's views to the fields ActivityMessageBinding declares. mapBindings walks the
 * inflated tree once into a 20-slot array, and the second constructor casts each slot into the
 * superclass in order. There are no variables or observed fields, so executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import app.home.ViewIds;

/**
 * Binds the layout through mapBindings; one slot per bound view after the root in slot 0.
 */
public class ActivityHomeUpdateVideoBinding extends ActivityMessageBinding  {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(20);
    static {
        // The root, in slot 0, includes common_top_back. That binding lands in slot 8, which is
        // why slot 8 is absent from sViewsWithIds.
        sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {8}, new int[] {CommonLayoutIds.common_top_back});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This maps each view id to a slot index. mapBindings stores each view with one of these
        // ids at its slot, and the slot numbers must match the casts in the constructor below.
        sViewsWithIds.put(ViewIds.toolbar_layout, 1);
        sViewsWithIds.put(ViewIds.bottom_bar, 2);
        sViewsWithIds.put(ViewIds.chat_layout, 3);
        sViewsWithIds.put(ViewIds.message_flow, 4);
        sViewsWithIds.put(ViewIds.input_layout, 5);
        sViewsWithIds.put(ViewIds.empty_layout, 6);
        sViewsWithIds.put(ViewIds.input_edit, 7);
        sViewsWithIds.put(ViewIds.send_icon, 9);
        sViewsWithIds.put(ViewIds.divider_top, 10);
        sViewsWithIds.put(ViewIds.divider_bottom, 11);
        sViewsWithIds.put(ViewIds.divider_left, 12);
        sViewsWithIds.put(ViewIds.divider_right, 13);
        sViewsWithIds.put(ViewIds.action_layout, 14);
        sViewsWithIds.put(ViewIds.loading_bar, 15);
        sViewsWithIds.put(ViewIds.title_text, 16);
        sViewsWithIds.put(ViewIds.subtitle_text, 17);
        sViewsWithIds.put(ViewIds.hint_text, 18);
        sViewsWithIds.put(ViewIds.avatar_image, 19);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll, which leaves just bit 0 as the
     * one pending flag.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public ActivityHomeUpdateVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityHomeUpdateVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The cast slots must come in the order of the superclass
        // constructor's parameters; a wrong type in any position throws ClassCastException.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (Flow) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (EditText) bindings[7]
            , (CommonTopBackBinding) bindings[8]
            , (ImageView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (LinearLayout) bindings[14]
            , (ProgressBar) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (ImageView) bindings[19]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings matched the root view by, which frees the tag for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in one
        // frame bind once.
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
        // Nothing is stored; every id is reported as set.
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
