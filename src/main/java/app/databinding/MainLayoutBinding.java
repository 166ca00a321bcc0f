/*
 * Binds the main layout's ConstraintLayout root and eight id-mapped views, passing them to
 * MainBinding in that class's argument order. No variables or observed fields exist, so
 * mDirtyFlags only marks a pending rebind. The constructor's invalidateAll sets it to 0x1, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solrivan.core.widget.NestedScrollWebView;

import app.home.ViewIds;

public class MainLayoutBinding extends MainBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and slots 1 to 8 hold the mapped views. The slot numbers do not
        // follow MainBinding's argument order, so the constructor picks each one out by index.
        sViewsWithIds.put(ViewIds.coverImage, 1);
        sViewsWithIds.put(ViewIds.subtitleText, 2);
        sViewsWithIds.put(ViewIds.countText, 3);
        sViewsWithIds.put(ViewIds.headlineText, 4);
        sViewsWithIds.put(ViewIds.iconImage, 5);
        sViewsWithIds.put(ViewIds.tabLayout, 6);
        sViewsWithIds.put(ViewIds.recyclerView, 7);
        sViewsWithIds.put(ViewIds.webView, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flags; non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public MainLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping from slots to MainBinding arguments: iconImage (5) becomes iconView, coverImage
        // (1) bannerView, recyclerView (7) recyclerView, tabLayout (6) tabLayout, headlineText (4)
        // titleView, subtitleText (2) subtitleView, countText (3) countView, and webView (8)
        // webView. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (ImageFilterView) bindings[1]
                , (RecyclerView) bindings[7]
                , (TabLayout) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (NestedScrollWebView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, since it marks the binding dirty and schedules
        // a rebind.
        invalidateAll();
    }

    /**
     * Sets the binding variable.
     *
     * @param variableId  the identifier of the variable in the layout
     * @param variable    The variable value
     * @return always {@code true}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so executing just resets the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns the status of pending binding updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)  {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
