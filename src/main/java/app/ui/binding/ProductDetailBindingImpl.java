/*
 * Binds a layout whose root is a NestedScrollView to nine child views, with no data expressions.
 * mapBindings fills ten slots, with the root at 0 and the ids from VIEW_ID_MAP at 1 to 9; the
 * constructor casts these and hands them to the base class. pendingFlags marks a due rebind, and
 * executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

public class ProductDetailBindingImpl extends ProductDetailBinding {
    public static final IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Slot numbers decide field assignment. For example, id w1 maps to slot 2, which the
     * constructor passes as titleText, so that view is also reachable as tvUserName.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(app.ids.ViewIds.E, 1);
        VIEW_ID_MAP.put(app.ids.ViewIds.w1, 2);
        VIEW_ID_MAP.put(app.ids.ViewIds.w0, 3);
        VIEW_ID_MAP.put(app.ids.ViewIds.B3, 4);
        VIEW_ID_MAP.put(app.ids.ViewIds.e0, 5);
        VIEW_ID_MAP.put(app.ids.ViewIds.y0, 6);
        VIEW_ID_MAP.put(app.ids.ViewIds.Q0, 7);
        VIEW_ID_MAP.put(app.ids.ViewIds.j1, 8);
        VIEW_ID_MAP.put(app.ids.ViewIds.n0, 9);
    }

    public final NestedScrollView scrollContainer;

    public long pendingFlags = -1L;

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mappedBindings) {
        // The base order is root layout, flexbox, cover image, icon, close image, list, footer,
        // title and subtitle, taken from slots 1, 5, 9, 3, 6, 7, 8, 2 and 4.
        super(bindingComponent, root, 0,
                (ConstraintLayout) mappedBindings[1],
                (FlexboxLayout) mappedBindings[5],
                (ImageFilterView) mappedBindings[9],
                (ImageView) mappedBindings[3],
                (AppCompatImageView) mappedBindings[6],
                (RecyclerView) mappedBindings[7],
                (ConstraintLayout) mappedBindings[8],
                (TextView) mappedBindings[2],
                (TextView) mappedBindings[4]);
        // The scroll view in slot 0 is the actual root; the base class's rootLayout is the
        // ConstraintLayout from slot 1.
        this.scrollContainer = (NestedScrollView) mappedBindings[0];
        this.scrollContainer.setTag(null);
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
            // Setting 1 makes hasPendingBindings true until the scheduled executeBindings resets
            // it to 0.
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
