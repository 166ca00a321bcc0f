/*
 * A concrete binding for the list page layout, with a ConstraintLayout root, eleven views with ids
 * and no binding variables. mapBindings fills twelve slots. The constructor casts them into the
 * base fields, wraps slot 11's ViewStub in a ViewStubProxy and links that proxy back to this
 * binding. executeBindings clears the dirty flags and, once the stub has been inflated with a
 * binding, runs that binding's pending work as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.ViewIds;

public class ListPageWithStubBinding extends ListPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor; slot 0 is reserved for the
        // root.
        sViewsWithIds.put(ViewIds.refreshLayout, 1);
        sViewsWithIds.put(ViewIds.statusText, 2);
        sViewsWithIds.put(ViewIds.listImage, 3);
        sViewsWithIds.put(ViewIds.subtitleText, 4);
        sViewsWithIds.put(ViewIds.titleText, 5);
        sViewsWithIds.put(ViewIds.descriptionText, 6);
        sViewsWithIds.put(ViewIds.gridView, 7);
        sViewsWithIds.put(ViewIds.countText, 8);
        sViewsWithIds.put(ViewIds.listView, 9);
        sViewsWithIds.put(ViewIds.listButton, 10);
        sViewsWithIds.put(ViewIds.emptyStub, 11);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ListPageWithStubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at index 0 plus slots 1 to 11 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ListPageWithStubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The base constructor takes its arguments in its own order, not slot order. For example,
        // the button is slot 10 and the status text is slot 2.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[10], (ImageView) bindings[3], (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[9], (RecyclerView) bindings[7], new ViewStubProxy((ViewStub) bindings[11]), (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[2]);


        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Linking the proxy lets a binding created when the stub inflates use this binding's
        // component.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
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
            mDirtyFlags = 0L;
        }
        // getBinding stays null until the stub is inflated, and also when its layout has no
        // binding, so the child runs only when it exists.
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }
}
