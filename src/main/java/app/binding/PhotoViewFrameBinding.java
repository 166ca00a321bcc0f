/*
 * Wraps an inflated FrameLayout holding one PhotoView and passes that view to PhotoViewBinding.
 * mapBindings fills a two-slot array from sViewsWithIds, and the array constructor casts slot 1
 * into the superclass, keeps slot 0 as the frame and tags the root with this binding. With no
 * variables, executeBindings only clears the dirty bit that invalidateAll sets before requesting a
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.core.widget.photoview.PhotoView;

import app.base.ResourceIds;

public class PhotoViewFrameBinding extends PhotoViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.photoView, 1);
    }

    public long mDirtyFlags;

    public final FrameLayout frameLayout;

    public PhotoViewFrameBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the FrameLayout root at 0 and the PhotoView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PhotoViewFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PhotoView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, since there are no variables to store.
        return true;
    }
}
