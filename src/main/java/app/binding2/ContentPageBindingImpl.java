/*
 * Binds the content page layout and applies one computed value: the status bar height, as top
 * padding on layoutRoot. mapBindings fills seven slots, with slot 0 the root, slot 1 layoutRoot,
 * and slots 2 to 6 the views in sViewsWithIds. There are no includes and no observed fields, so
 * rebinding only follows invalidateAll, which sets bit 0x2 and schedules executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.CoreApplication;
import app.chat.share.BindingVariables;
import app.chat.share.ChatIds;

public class ContentPageBindingImpl extends ContentPageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ChatIds.iv_avatar, 2);
        sViewsWithIds.put(ChatIds.tv_title, 3);
        sViewsWithIds.put(ChatIds.iv_arrow, 4);
        sViewsWithIds.put(ChatIds.iv_icon, 5);
        sViewsWithIds.put(ChatIds.fragment_container, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ContentPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // layoutRoot has no entry in sViewsWithIds and is reached through its binding tag, so that
        // tag is cleared like the root's.
        this.layoutRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only the viewModel id is accepted; any other id returns false, so the caller knows it
        // was not handled.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CoreApplication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CoreApplication ViewModel) {
        // Stores the value without setting a dirty flag or requesting a rebind, so this call alone
        // causes no executeBindings pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPlaceholderCount = 0;
        if ((dirtyFlags & 0x2L) != 0) {
            // The height comes from a static source, not from mViewModel, and is read only when a
            // full refresh is pending. For example, a height of 72 gives layoutRoot a top padding
            // of 72 while its other paddings stay as they were.
            viewModelPlaceholderCount = CoreApplication.Companion.getStatusBarHeight();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.layoutRoot, viewModelPlaceholderCount);
        }
    }
    // Bit 1 (0x2) marks a full invalidation; it re-applies the top padding.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
