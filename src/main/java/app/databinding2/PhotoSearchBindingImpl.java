/*
 * Data binding for a search screen layout with seven id'd views and no includes. mapBindings fills
 * eight slots, root at 0 and the views at 1 to 7. The constructor passes the views to
 * SearchTextBinding in the order that class's constructor takes them. The dirty-flag cycle still
 * runs: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it. No view
 * property is assigned during binding, so a rebind leaves the views as inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import calendar.ViewIds;

public class PhotoSearchBindingImpl extends SearchTextBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers pair with the casts in the three-argument constructor; for example,
        // search_view at slot 6 is cast to the AppCompat SearchView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.search_title, 1);
        sViewsWithIds.put(ViewIds.subtitle, 2);
        sViewsWithIds.put(ViewIds.search_label, 3);
        sViewsWithIds.put(ViewIds.search_line, 4);
        sViewsWithIds.put(ViewIds.search_image, 5);
        sViewsWithIds.put(ViewIds.search_view, 6);
        sViewsWithIds.put(ViewIds.search_list, 7);
    }

    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public PhotoSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries cover slot 0 for the root plus slots 1 to 7.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PhotoSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false. Arguments follow the base constructor's order, not the slot order, starting with
        // search_image at slot 5.
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[5]
                , (View) bindings[4]
                , (RecyclerView) bindings[7]
                , (SearchView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        mRoot = (ConstraintLayout) bindings[0];
        // Slot 0 is the root; clearing its tag and calling setRootTag tie it to this binding.
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding sets; any nonzero value makes hasPendingBindings
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; after this, hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
