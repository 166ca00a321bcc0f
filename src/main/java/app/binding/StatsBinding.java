/*
 * Binds the stats layout: a ConstraintLayout root and five id-mapped text views handed to
 * StatsBaseBinding. mapBindings fills a six-slot array, and the second constructor casts it into
 * the parent's fields, which also sets up the parent's alias names. It then tags the root and
 * calls invalidateAll. Later rebinds only clear mDirtyFlags and write no text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.base.ResourceIds;

public class StatsBinding extends StatsBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers do not follow constructor order. subtitleText's slot 3 becomes firstLabel and
     * tvAuthor. headerText's slot 1 becomes valueText and tvTitle. thirdLabel's slot 5 becomes
     * thirdLabel, tvTime and layoutTime.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.headerText, 1);
        sViewsWithIds.put(ResourceIds.secondLabel, 2);
        sViewsWithIds.put(ResourceIds.subtitleText, 3);
        sViewsWithIds.put(ResourceIds.fourthLabel, 4);
        sViewsWithIds.put(ResourceIds.thirdLabel, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public StatsBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root plus five labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before this binding is stored on it by setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once all parent fields and aliases exist, to schedule the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for any variableId; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
