/*
 * Binds a gallery layout that has a FrameLayout root and ten id-mapped views, passing those views
 * to GalleryLayoutBinding's constructor. Construction maps the views, keeps the root, tags it with
 * this binding and calls invalidateAll. After that, mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. A rebind writes no view content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.base.ResourceIds;

public class ImageGalleryBinding extends GalleryLayoutBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 10 are indexes into the bindings array. The constructor passes the views
     * in the parent's argument order, not in index order. For example, slot 9 (containerLayout)
     * goes first and slot 10 (thirdImage) second.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.headerLayout, 1);
        sViewsWithIds.put(ResourceIds.headerText, 2);
        sViewsWithIds.put(ResourceIds.firstImage, 3);
        sViewsWithIds.put(ResourceIds.secondImage, 4);
        sViewsWithIds.put(ResourceIds.contentFrame, 5);
        sViewsWithIds.put(ResourceIds.innerLayout, 6);
        sViewsWithIds.put(ResourceIds.progressBar, 7);
        sViewsWithIds.put(ResourceIds.statusText, 8);
        sViewsWithIds.put(ResourceIds.containerLayout, 9);
        sViewsWithIds.put(ResourceIds.thirdImage, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout frameRoot;

    public ImageGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots: index 0 for the FrameLayout root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ImageGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type inflated for that id, or construction throws
        // ClassCastException. Slot 8 must be an AppCompatTextView, and slots 3, 4 and 10 must be
        // ImageFilterViews.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ImageFilterView) bindings[10]
            , (ImageFilterView) bindings[3]
            , (ImageFilterView) bindings[4]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // Records this binding on the root view so the binding can be reached from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This call runs outside the lock; only the flag write has to be synchronized with
        // executeBindings and hasPendingBindings.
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
        // Resets the flags to 0, so hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
