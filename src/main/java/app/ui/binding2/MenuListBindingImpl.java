/*
 * Builds the menu-list binding from a thirty-four-slot view array rooted at a NestedScrollView. A
 * header group fills slots 1 to 8, and eight menu items fill slots 9 to 33, each with a layer,
 * text and icon; the first item also carries a badge view. The constructor casts every slot into
 * the superclass fields. With no expressions or observed fields, the rest only tracks a single
 * dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import app.res.ViewIds;

public class MenuListBindingImpl extends MenuListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final NestedScrollView rootScrollView;

    // state
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Header views take slots 1 to 8. Item one takes four slots (9 to 12) because of its
        // badge, and items two to eight take three slots each, so item_eight_icon lands on 33.
        sViewsWithIds.put(ViewIds.header_layer, 1);
        sViewsWithIds.put(ViewIds.header_background_image, 2);
        sViewsWithIds.put(ViewIds.header_image, 3);
        sViewsWithIds.put(ViewIds.header_side_image, 4);
        sViewsWithIds.put(ViewIds.header_title, 5);
        sViewsWithIds.put(ViewIds.header_subtitle, 6);
        sViewsWithIds.put(ViewIds.header_info, 7);
        sViewsWithIds.put(ViewIds.header_content, 8);
        sViewsWithIds.put(ViewIds.item_one_layer, 9);
        sViewsWithIds.put(ViewIds.item_one_text, 10);
        sViewsWithIds.put(ViewIds.item_one_badge, 11);
        sViewsWithIds.put(ViewIds.item_one_icon, 12);
        sViewsWithIds.put(ViewIds.item_two_layer, 13);
        sViewsWithIds.put(ViewIds.item_two_text, 14);
        sViewsWithIds.put(ViewIds.item_two_icon, 15);
        sViewsWithIds.put(ViewIds.item_three_layer, 16);
        sViewsWithIds.put(ViewIds.item_three_text, 17);
        sViewsWithIds.put(ViewIds.item_three_icon, 18);
        sViewsWithIds.put(ViewIds.item_four_layer, 19);
        sViewsWithIds.put(ViewIds.item_four_text, 20);
        sViewsWithIds.put(ViewIds.item_four_icon, 21);
        sViewsWithIds.put(ViewIds.item_five_layer, 22);
        sViewsWithIds.put(ViewIds.item_five_text, 23);
        sViewsWithIds.put(ViewIds.item_five_icon, 24);
        sViewsWithIds.put(ViewIds.item_six_layer, 25);
        sViewsWithIds.put(ViewIds.item_six_text, 26);
        sViewsWithIds.put(ViewIds.item_six_icon, 27);
        sViewsWithIds.put(ViewIds.item_seven_layer, 28);
        sViewsWithIds.put(ViewIds.item_seven_text, 29);
        sViewsWithIds.put(ViewIds.item_seven_icon, 30);
        sViewsWithIds.put(ViewIds.item_eight_layer, 31);
        sViewsWithIds.put(ViewIds.item_eight_text, 32);
        sViewsWithIds.put(ViewIds.item_eight_icon, 33);
    }

    public MenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root in slot 0 plus the 33 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public MenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order rather than slot order, so the first is
        // slot 28 (item_seven_layer) and the last is slot 3 (header_image). Swapping two slots of
        // the same type runs without error but wires the wrong view, while a mismatched type fails
        // its cast. Slot 11 is cast to BGABadgeTextView, the badge of item one.
        super(bindingComponent, root, 0
                , (Layer) bindings[28]
                , (Layer) bindings[31]
                , (Layer) bindings[1]
                , (Layer) bindings[22]
                , (Layer) bindings[19]
                , (Layer) bindings[13]
                , (Layer) bindings[9]
                , (Layer) bindings[25]
                , (Layer) bindings[16]
                , (ImageView) bindings[21]
                , (ImageView) bindings[15]
                , (ImageView) bindings[24]
                , (ImageView) bindings[30]
                , (ImageView) bindings[12]
                , (ImageView) bindings[27]
                , (ImageView) bindings[33]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[18]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[23]
                , (TextView) bindings[29]
                , (BGABadgeTextView) bindings[11]
                , (TextView) bindings[26]
                , (TextView) bindings[32]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
        );
        // The root here is a NestedScrollView, so slot 0 is cast to that type rather than to a
        // ConstraintLayout.
        rootScrollView = (NestedScrollView) bindings[0];
        rootScrollView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    ///////////////////////////////////////////////////////////////////////////
    // [ViewDataBinding Implementation]
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view here gets a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only a nonzero flag counts as pending; there is no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false
                ;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
