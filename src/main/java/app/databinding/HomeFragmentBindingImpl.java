/*
 * Binds the main page layout across twenty-two slots: the root, the header, twenty views taken
 * from the id table, and a ViewStubProxy for the empty state. The only expression sets the
 * header's top padding to the status bar height, and it runs whenever bit 0x2 is dirty. The
 * constructor sets that bit through invalidateAll, so the padding is applied on the first rebind
 * and again after every invalidateAll. executeBindings then forwards to the stub's binding once
 * the stub has been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CoreApplication;
import app.home.BindingIds;
import app.home.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragmentBindingImpl extends MainPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 have no entry here. Slot 0 is the root and slot 1 is the header layout,
        // which the constructor still reads as bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerImage, 2);
        sViewsWithIds.put(ViewIds.headerTitle, 3);
        sViewsWithIds.put(ViewIds.headerSubtitle, 4);
        sViewsWithIds.put(ViewIds.headerRightImage, 5);
        sViewsWithIds.put(ViewIds.headerEndImage, 6);
        sViewsWithIds.put(ViewIds.refreshLayout, 7);
        sViewsWithIds.put(ViewIds.appBar, 8);
        sViewsWithIds.put(ViewIds.topContent, 9);
        sViewsWithIds.put(ViewIds.firstLayer, 10);
        sViewsWithIds.put(ViewIds.firstImage, 11);
        sViewsWithIds.put(ViewIds.firstTitle, 12);
        sViewsWithIds.put(ViewIds.firstDesc, 13);
        sViewsWithIds.put(ViewIds.secondLayer, 14);
        sViewsWithIds.put(ViewIds.secondImage, 15);
        sViewsWithIds.put(ViewIds.secondTitle, 16);
        sViewsWithIds.put(ViewIds.secondDesc, 17);
        sViewsWithIds.put(ViewIds.scrollView, 18);
        sViewsWithIds.put(ViewIds.contentList, 19);
        sViewsWithIds.put(ViewIds.floatImage, 20);
        sViewsWithIds.put(ViewIds.emptyStub, 21);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2, the only
     * bit executeBindings tests.
     */
    public long dirtyFlags = -1L;

    public HomeFragmentBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, sIncludes, sViewsWithIds));
    }

    public HomeFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (AppBarLayout) bindings[8],
                (ConstraintLayout) bindings[9],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[20],
                (ImageFilterView) bindings[11],
                (ImageFilterView) bindings[15],
                (Layer) bindings[10],
                (Layer) bindings[14],
                (NestedScrollView) bindings[18],
                (SmartRefreshLayout) bindings[7],
                (RecyclerView) bindings[19],
                new ViewStubProxy((ViewStub) bindings[21]),
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[16]);

        // Resets the tags of the header and the root to null once their slots are filled, before
        // the root is tagged with this binding.
        this.headerLayout.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Gives the stub proxy this binding as its container; the proxy uses it when the stub
        // inflates.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks only bit 0x2, the status-bar padding, before requestRebind asks for a new
            // pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A matching id with a value that is not a CoreApplication
        // throws ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((app.base.CoreApplication) variable);
            return true;
        }
        return false;
    }

    public final ConstraintLayout constraintRoot;

    /**
     * Stores the value without touching dirtyFlags or calling requestRebind, so setting it does
     * not by itself re-run executeBindings, which never reads it.
     */
    public void setViewModel(@Nullable app.base.CoreApplication viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes the field under the lock. An invalidateAll that arrives
        // while this method runs therefore leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int viewModelStatusBarHeightIntegerVal0 = 0;
        if ((dirtyFlags & 0x2L) != 0) {
            // The height comes from the CoreApplication companion, not from mViewModel. For a
            // returned height of 48, the header's top padding becomes 48.
            viewModelStatusBarHeightIntegerVal0 = CoreApplication.Companion.getStatusBarHeight();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.headerLayout, viewModelStatusBarHeightIntegerVal0);
        }
        // Before the stub inflates a bindable layout, getBinding() is null and nothing is
        // forwarded.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }
}
