/*
 * The concrete binding for the collect fragment layout. The two-argument constructor lets
 * mapBindings walk the root and fill an 8-slot array using the id-to-slot table. The
 * three-argument constructor then casts the slots to the parent's view fields, wraps slot 7's
 * ViewStub in a ViewStubProxy and schedules a first bind. There are no variables or observed
 * fields, so a bind only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.student.R;

/**
 * Binds the layout through mapBindings; one slot per bound view after the root in slot 0.
 */
public class FragmentCollectBindingImpl extends FragmentCollectBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Each layout id maps to its slot in the bindings array; slot 0 is the root and needs no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_back, 1);
        sViewsWithIds.put(R.id.tv_collect_title, 2);
        sViewsWithIds.put(R.id.tv_common_title, 3);
        sViewsWithIds.put(R.id.tab_collect, 4);
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.state_view, 7);
    }
    /**
     * All bits start set. invalidateAll narrows this to bit 0, and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TabLayout) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[7])
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and then setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 dirty, and requestRebind then schedules a bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, because no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the dirty flag is reset; no view values are set.
            mDirtyFlags = 0L;
        }
    }
}
