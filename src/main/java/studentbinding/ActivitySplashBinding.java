/*
 * Binds the activity_splash layout, made of a root ConstraintLayout and one ImageView. The
 * View-only constructor fills a two-slot array. The second constructor passes the image in slot 1
 * to the parent, tags the root and calls invalidateAll. After that, executeBindings only clears
 * mDirtyFlags, because nothing is written into the views.
 */
package studentbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.solrivan.student.R;

/**
 * Binds the layout through mapBindings; one slot per bound view after the root in slot 0.
 */
public class ActivitySplashBinding extends databinding.ActivitySplashBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has to match the ImageView cast in the second constructor.
        sViewsWithIds.put(R.id.splash_image, 1);
    }
    /**
     * All bits are set here, so hasPendingBindings is true before the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 2 covers slot 0 (the root) and slot 1 (splash_image).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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

    public static ActivitySplashBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the new view is left unattached.
        return inflate(inflater, null, false);
    }
    public static ActivitySplashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ActivitySplashBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.solrivan.student.R.layout.activity_splash, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
