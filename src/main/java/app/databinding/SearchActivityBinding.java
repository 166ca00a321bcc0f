/*
 * Concrete binding for the search screen that fills all seventeen fields of FragmentSearchBinding
 * from one walk of the view tree. Every view, including the include_flow container, is found by id
 * and placed in an 18-slot array. The constructor then wraps slot 1 in a FlowLayoutBinding and
 * slot 17 in a ViewStubProxy before passing everything up. It binds no variables, so its only
 * rebind work is forwarding to the empty-state stub's binding once that stub has been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.ViewIds;

public class SearchActivityBinding extends FragmentSearchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout;

    static {
        // With no include table, include_flow is found as a plain view and wrapped later by
        // FlowLayoutBinding.bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.include_flow, 1);
        sViewsWithIds.put(ViewIds.container_search, 2);
        sViewsWithIds.put(ViewIds.frame_content, 3);
        sViewsWithIds.put(ViewIds.image_filter, 4);
        sViewsWithIds.put(ViewIds.search_view, 5);
        sViewsWithIds.put(ViewIds.text_action, 6);
        sViewsWithIds.put(ViewIds.tab_search, 7);
        sViewsWithIds.put(ViewIds.refresh_layout, 8);
        sViewsWithIds.put(ViewIds.recycler_hot, 9);
        // Slot numbers do not follow field order: container_main is slot 10, yet it is the first
        // view argument to the superclass.
        sViewsWithIds.put(ViewIds.container_main, 10);
        sViewsWithIds.put(ViewIds.layer_top, 11);
        sViewsWithIds.put(ViewIds.text_title, 12);
        sViewsWithIds.put(ViewIds.recycler_history, 13);
        sViewsWithIds.put(ViewIds.layer_bottom, 14);
        sViewsWithIds.put(ViewIds.text_subtitle, 15);
        sViewsWithIds.put(ViewIds.recycler_result, 16);
        sViewsWithIds.put(ViewIds.stub_empty, 17);
    }

    public SearchActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentSearchBinding's parameter order, so each slot is picked by
        // index; for example subtitleText gets slot 15 and actionText gets slot 6. When
        // include_flow is absent, includeTopBack receives null instead of a binding.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , bindings[1] != null ? FlowLayoutBinding.bind((View) bindings[1]) : null
            , (ImageFilterView) bindings[4]
            , (Layer) bindings[11]
            , (Layer) bindings[14]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[9]
            , (SearchView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[17])
            , (TabLayout) bindings[7]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[6]
        );
        // Slot 0 is the root itself.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tells the stub proxy which binding contains it; this has to follow super, which is where
        // emptyStub was assigned.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it keeps a pass pending until executeBindings clears it.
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
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated into a data-bound layout, so the child
        // pass runs only after that.
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
