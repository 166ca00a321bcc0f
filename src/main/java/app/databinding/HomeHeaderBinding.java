/*
 * Concrete data binding for a home header with an avatar, a search view, an action text, a refresh
 * layout, a main list, two titled sections with their own lists, and a ViewStub. The tree is
 * mapped once into a 14-slot array, the slots are cast into superclass fields, and the stub is
 * wrapped in a ViewStubProxy. With no variables stored, executeBindings only clears the flags and
 * runs any binding inflated from the stub.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.ViewIds;

public class HomeHeaderBinding extends SearchHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids take slots 1 to 13, and slot 0 is the root ConstraintLayout, hence the size 14 given to
     * mapBindings.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.avatarImage, 1);
        viewsWithIds.put(ViewIds.searchView, 2);
        viewsWithIds.put(ViewIds.actionText, 3);
        viewsWithIds.put(ViewIds.refreshLayout, 4);
        viewsWithIds.put(ViewIds.mainList, 5);
        viewsWithIds.put(ViewIds.headerLayout, 6);
        viewsWithIds.put(ViewIds.firstLayer, 7);
        viewsWithIds.put(ViewIds.firstTitle, 8);
        viewsWithIds.put(ViewIds.firstList, 9);
        viewsWithIds.put(ViewIds.secondLayer, 10);
        viewsWithIds.put(ViewIds.secondTitle, 11);
        viewsWithIds.put(ViewIds.secondList, 12);
        viewsWithIds.put(ViewIds.viewStub, 13);
    }

    public final ConstraintLayout rootLayout5;
    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long dirtyFlags;

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent)bindingComponent, (View)root, (int)14, (IncludedLayouts) includedLayouts, (SparseIntArray) viewsWithIds));
    }

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] children) {
        // The argument order is not slot order: children[6] goes first, and children[13] is
        // wrapped in a ViewStubProxy instead of being passed as a raw ViewStub.
        super(bindingComponent, root, 0, (ConstraintLayout)((ConstraintLayout)children[6]), (ImageFilterView)((ImageFilterView)children[1]), (Layer)((Layer)children[7]), (Layer)((Layer)children[10]), (SmartRefreshLayout)((SmartRefreshLayout)children[4]), (RecyclerView)((RecyclerView)children[9]), (RecyclerView)((RecyclerView)children[12]), (RecyclerView)((RecyclerView)children[5]), (SearchView)((SearchView)children[2]), (ViewStubProxy)new ViewStubProxy((ViewStub)((ViewStub)children[13])), (AppCompatTextView)((AppCompatTextView)children[8]), (TextView)((TextView)children[3]), (AppCompatTextView)((AppCompatTextView)children[11]));
        this.dirtyFlags = -1L;
        this.rootLayout5 = (ConstraintLayout)children[0];
        this.rootLayout5.setTag(null);
        // Makes this binding the proxy's container, so a layout later inflated from the stub is
        // bound with this binding's component.
        this.viewStub.setContainingBinding(this);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // getBinding is null until the stub has been inflated into a data-binding layout; after
        // that, the child's pending bindings run in the same pass as this one.
        if (this.viewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn((ViewDataBinding)this.viewStub.getBinding());
        }
    }
}
