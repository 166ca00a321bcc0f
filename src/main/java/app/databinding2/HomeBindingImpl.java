/*
 * Binds a layout with back, close and action icons, a title, a footer row, a pull-to-refresh list
 * and an empty-state stub, and pads its content below the status bar. The second constructor
 * passes ten mapped slots to the parent and links the stub proxy back to this binding. A full
 * rebind, flagged by bit 0x2, applies the status bar height as top padding to contentLayout. It
 * then runs the stub's bindings once the stub has been inflated.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class HomeBindingImpl extends ListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1, contentLayout, has no entry here: it is found by its binding tag rather than by
        // an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(calendar.ViewIds.back, 2);
        sViewsWithIds.put(calendar.ViewIds.bottomLayout, 3);
        sViewsWithIds.put(calendar.ViewIds.headerTitle, 4);
        sViewsWithIds.put(calendar.ViewIds.actionIcon, 5);
        sViewsWithIds.put(calendar.ViewIds.close, 6);
        sViewsWithIds.put(calendar.ViewIds.refreshLayout, 7);
        sViewsWithIds.put(calendar.ViewIds.recyclerView, 8);
        sViewsWithIds.put(calendar.ViewIds.emptyStub, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        this.contentLayout.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Gives the proxy this binding, whose component it uses when the stub is inflated later.
        this.stubContainer.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // A viewModel value that is not a CoreApplication fails the cast; any other id returns
        // false.
        if (calendar.BindingVariables.viewModel == variableId) {
            setViewModel((app.base.CoreApplication) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.base.CoreApplication ViewModel) {
        // Only stores the reference and schedules no rebind; the padding comes from
        // CoreApplication.Companion, not from this field.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x2, so fullRebind is nonzero and the padding
        // is set; the initial -1 has that bit too. With a mask of 0, the status bar height is not
        // read and the padding is left untouched.
        long fullRebind = dirtyFlags & 0x2L;
        // the content starts below the status bar
        int viewModelHeader = fullRebind != 0 ? app.base.CoreApplication.Companion.getStatusBarHeight() : 0;
        if (fullRebind != 0) {
            ViewBindingAdapter.setPaddingTop(this.contentLayout, viewModelHeader);
        }
        if (stubContainer.getBinding() != null) {
            executeBindingsOn(stubContainer.getBinding());
        }
    }
}
