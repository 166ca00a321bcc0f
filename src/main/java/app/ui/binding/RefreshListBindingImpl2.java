/*
 * Binds a refresh layout, a list and a view stub under a ConstraintLayout root, with no data
 * expressions. The constructor wraps the stub in a ViewStubProxy that this binding contains. After
 * clearing pendingFlags, executeBindings forwards the pass to the stub's binding when one exists.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class RefreshListBindingImpl2 extends RefreshListBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Id U0 in slot 1 is the refresh layout, Y0 in slot 2 is the list and p1 in slot 3 is the
        // stub, matching the base constructor's argument order.
        viewIdMap.put(app.ids.ViewIds.U0, 1);
        viewIdMap.put(app.ids.ViewIds.Y0, 2);
        viewIdMap.put(app.ids.ViewIds.p1, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public RefreshListBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public RefreshListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] mappedBindings) {
        super(bindingComponent, root, 0,
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) mappedBindings[1],
                (androidx.recyclerview.widget.RecyclerView) mappedBindings[2],
                new ViewStubProxy((android.view.ViewStub) mappedBindings[3]));
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) mappedBindings[0];
        this.rootLayout.setTag(null);
        // Registering this binding as the proxy's container links any binding made for the
        // inflated stub back to this one. This must come after super, which assigns emptyStub.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        // The stub has a binding only once it has been inflated
        if (emptyStub.getBinding() != null) {
            // executeBindingsOn runs the stub binding's pending work now, instead of leaving it to
            // a separate pass.
            ViewDataBinding.executeBindingsOn(emptyStub.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
