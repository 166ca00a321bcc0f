/*
 * Binds a detail layout whose root is a ConstraintLayout and that has no binding variables or
 * expressions. mapBindings places the root and ten views that have ids into an array, and the
 * constructor passes them to the base class, tags the root and marks everything dirty. Because
 * nothing is bound, executeBindings only clears the flags that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class DetailContentBinding extends ContentBindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the view's slot in the mapBindings array, and the constructor reads these
        // same numbers back, so changing one here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.detailImage, 1);
        sViewsWithIds.put(ViewIds.detailNameText, 2);
        sViewsWithIds.put(ViewIds.detailSummaryText, 3);
        sViewsWithIds.put(ViewIds.detailRow, 4);
        sViewsWithIds.put(ViewIds.detailInfoText, 5);
        sViewsWithIds.put(ViewIds.detailExtraText, 6);
        sViewsWithIds.put(ViewIds.detailContainer, 7);
        sViewsWithIds.put(ViewIds.detailDivider, 8);
        sViewsWithIds.put(ViewIds.detailFooterText, 9);
        sViewsWithIds.put(ViewIds.detailHeaderText, 10);
    }

    /**
     * The value -1 sets every bit, so the binding counts as pending from construction until the
     * first executeBindings. The constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public DetailContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 plus indexes 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DetailContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (TextView) bindings[10], (ImageFilterView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (View) bindings[8]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root, which leaves the view's tag free.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so that later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
