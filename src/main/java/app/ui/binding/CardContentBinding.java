/*
 * Binds a content card layout that has no variables or observed fields. The static tables map four
 * view ids to slots 1 to 4 of a five-slot array, with the root at slot 0, and the constructor
 * casts each slot to its view type. Because nothing is bound, the dirty-flag methods only track
 * whether the first pass is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

/**
 * <p>内容卡片数据绑定实现。</p>
 */
public class CardContentBinding extends app.ui.binding.CardItemBinding    {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardView, 1);
        sViewsWithIds.put(ViewIds.contentImage, 2);
        sViewsWithIds.put(ViewIds.contentIcon, 3);
        sViewsWithIds.put(ViewIds.contentTitle, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CardContentBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 5 entries: slot 0 is the root, and slots 1
        // to 4 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CardContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots in the order 1, 3, 2, 4. The icon view from slot 3 fills
        // the second parameter and the image view from slot 2 fills the third.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value of mDirtyFlags is replaced by
        // 0x1 and a rebind is requested.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
