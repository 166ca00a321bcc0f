/*
 * Concrete binding for a profile layout that maps seventeen views by id, plus the root, into an
 * 18-slot array and passes them to ProfileBinding3. Slots follow the order in which the ids are
 * registered. The superclass takes them in its own parameter order, so the constructor picks each
 * one by index. The class has no variables, includes or observed fields, and its dirty flag only
 * marks that a first pass is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivan.core.widget.ImageNetLineView;
import com.solrivan.core.widget.TextViewPlus;

import app.home.ViewIds;

public class UserProfileBinding extends ProfileBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout8;

    static {
        // No include layouts; the view ids below take slots 1 to 17.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_profile_header, 1);
        sViewsWithIds.put(ViewIds.image_profile_start, 2);
        sViewsWithIds.put(ViewIds.text_profile_title, 3);
        sViewsWithIds.put(ViewIds.frame_profile, 4);
        sViewsWithIds.put(ViewIds.image_profile_end, 5);
        sViewsWithIds.put(ViewIds.layout_profile_info, 6);
        sViewsWithIds.put(ViewIds.image_profile_avatar, 7);
        // pager_profile is slot 8 and image_profile_line is slot 9, which match the ViewPager2 and
        // ImageNetLineView casts at the end of the constructor call.
        sViewsWithIds.put(ViewIds.pager_profile, 8);
        sViewsWithIds.put(ViewIds.image_profile_line, 9);
        sViewsWithIds.put(ViewIds.text_profile_plus_start, 10);
        sViewsWithIds.put(ViewIds.text_profile_plus_end, 11);
        // layout_profile takes slot 12, which is the first view argument handed to
        // ProfileBinding3.
        sViewsWithIds.put(ViewIds.layout_profile, 12);
        sViewsWithIds.put(ViewIds.text_profile_name, 13);
        sViewsWithIds.put(ViewIds.text_profile_desc, 14);
        sViewsWithIds.put(ViewIds.text_profile_label, 15);
        sViewsWithIds.put(ViewIds.text_profile_count, 16);
        sViewsWithIds.put(ViewIds.text_profile_tip, 17);
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 18 covers slot 0 for the root plus the 17 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or building the binding throws
        // ClassCastException; an absent view leaves its slot null and passes null.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextViewPlus) bindings[10]
            , (TextViewPlus) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (ImageNetLineView) bindings[9]
            , (ViewPager2) bindings[8]
        );
        // This class's own reference to the root, slot 0.
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used; setRootTag then ties this binding to root.
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it stays set until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every id as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated; the pass just clears pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
