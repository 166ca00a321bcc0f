/*
 * Binds a layout inflated as several root views rather than under one parent, so both constructors
 * take a View[] of roots. sViewsWithIds is null, so mapBindings has no id table and fills the five
 * slots from the views' binding tags. The constructor then clears each view's tag, records this
 * binding on every root and calls invalidateAll. The dirty-flag cycle is the same as in the
 * single-root bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class ThumbnailBinding extends ThumbnailBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Because this is null, no view is found by id; every slot comes from a view's tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ThumbnailBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public ThumbnailBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the view passed up as the binding root, so roots must contain at least one
        // view.
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tag on each of the five bound views, since they were located by their own
        // tags rather than through a single root.
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.primaryText.setTag(null);
        this.divider.setTag(null);
        this.secondaryText.setTag(null);
        // Stores this binding on every view in roots, not just the first.
        setRootTag(roots);
        // Must stay after the setTag calls so the first rebind is requested on a fully built
        // binding.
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
