/*
 * Binds the activity_main layout, made of a root LinearLayout, a FrameLayout container and five
 * TextViews. The View-only constructor gathers the views into a seven-slot array. The second
 * constructor casts each slot to the type its parent position expects, tags the root and calls
 * invalidateAll. After that, executeBindings only clears the dirty bit.
 */
package studentbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.solrivan.student.R;

/**
 * Binds the layout through mapBindings; one slot per bound view after the root in slot 0.
 */
public class ActivityMainBinding extends databinding.ActivityMainBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers fix the order of the casts below: container is the FrameLayout in slot
        // 1, and tab_home, tab_school, tab_collect, message_badge and tab_mine are TextViews in
        // slots 2 to 6. A renumbered slot hands a view to the wrong position or fails its cast.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tab_home, 2);
        sViewsWithIds.put(R.id.tab_school, 3);
        sViewsWithIds.put(R.id.tab_collect, 4);
        sViewsWithIds.put(R.id.message_badge, 5);
        sViewsWithIds.put(R.id.tab_mine, 6);
    }
    /**
     * All bits are set here, so hasPendingBindings is true before the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 7 is the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and keeps nothing, because this class holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the new view is left unattached.
        return inflate(inflater, null, false);
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ActivityMainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.solrivan.student.R.layout.activity_main, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
