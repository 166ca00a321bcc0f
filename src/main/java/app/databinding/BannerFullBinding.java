/*
 * Binds a full banner header layout. The one-argument constructor walks the inflated view tree
 * once with mapBindings and collects the root plus eleven id-mapped views into an array. The
 * second constructor casts those entries into the fields inherited from BannerHeaderBinding. No
 * variables drive the layout, so the only binding state is one dirty flag guarded by the binding's
 * own monitor: invalidateAll sets it and executeBindings clears it. Executing also runs the stub's
 * binding once the stub holds one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.core.widget.BannerIndicatorView;
import com.youth.banner.Banner;

import app.home.ViewIds;

public class BannerFullBinding extends BannerHeaderBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each value is a slot in the bindings array. Slot 0 is reserved for the root, so the
        // array needs 12 entries, which matches the count passed in the first constructor.
        viewIdMap.put(ViewIds.coverImage, 1);
        viewIdMap.put(ViewIds.titleText, 2);
        viewIdMap.put(ViewIds.leftIcon, 3);
        viewIdMap.put(ViewIds.rightIcon, 4);
        viewIdMap.put(ViewIds.refreshLayout, 5);
        viewIdMap.put(ViewIds.banner, 6);
        viewIdMap.put(ViewIds.bannerIndicator, 7);
        viewIdMap.put(ViewIds.secondRecycler, 8);
        viewIdMap.put(ViewIds.tabLayout, 9);
        viewIdMap.put(ViewIds.recyclerView, 10);
        viewIdMap.put(ViewIds.viewStub, 11);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to bit 0; zero
     * means nothing is pending.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public BannerFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus indices 1 to 11 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    public BannerFullBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The casts follow viewIdMap; for example, bindings[6] is the Banner because
        // ViewIds.banner maps to 6, and bindings[11] is wrapped in a fresh ViewStubProxy.
        super(bindingComponent, root, 0, (Banner) bindings[6], (BannerIndicatorView) bindings[7], (ImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (SmartRefreshLayout) bindings[5], (RecyclerView) bindings[10], (RecyclerView) bindings[8], new ViewStubProxy((ViewStub) bindings[11]), (TabLayout) bindings[9], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        // The stub proxy learns which binding contains it before any inflation, so a layout it
        // inflates later can be tied back to this binding.
        stubView.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock, so a concurrent invalidateAll either lands before
        // this reset or stays pending for the next pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The stub only has a binding after it has been inflated; before that there is nothing to
        // execute.
        if(stubView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubView.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {dirtyFlags = 0b1 << 0;}
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending.
        synchronized(this) {if(dirtyFlags != 0) {return true;}}
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no fields are observed and every
        // change notification is reported as unhandled.
        switch(localFieldId) {
        default:
        return false;
        }
    }
}
