/*
 * Builds the score table screen's binding from an inflated root view. mapBindings walks the view
 * tree and fills a three-slot array: the root layout, the view whose id is score_table, and the
 * binding of the included common_top_back layout. The second constructor casts those slots into
 * the parent's fields. No binding variables or observed fields exist, so the dirty flag only
 * records whether a rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.solrivan.common.widget.ScoreTableRecyclerView;

import app.base.CommonLayoutIds;
import app.binding.CommonTopBackBinding;
import calendar.ViewIds;

/**
 * Binds the layout through mapBindings; one slot per bound view after the root in slot 0.
 */
public class ScoreTableBinding2 extends ScoreTableBinding  {

    /**
     * Sized 3 to match the slot count passed to mapBindings; setIncludes(0, ...) attaches the
     * include to the view in slot 0, the root, and sends its binding object into slot 2, which the
     * constructor casts to CommonTopBackBinding.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    static {
        sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {2}, new int[] {CommonLayoutIds.common_top_back});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is what the constructor casts to ScoreTableRecyclerView, so the view with this id
        // must be of that type.
        sViewsWithIds.put(ViewIds.score_table, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public ScoreTableBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ScoreTableBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ScoreTableRecyclerView) bindings[1]
            , (CommonTopBackBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so hasPendingBindings reports true and requestRebind queues a first pass;
        // executeBindings binds nothing and only clears the flag.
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
