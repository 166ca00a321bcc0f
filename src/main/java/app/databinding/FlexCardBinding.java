/*
 * Concrete data binding for a CardView item with an icon, an image, four text views and a
 * FlexboxLayout of tags. The first constructor walks the inflated tree once with mapBindings, and
 * the second casts the filled slots into the superclass fields. No variables are stored, so the
 * dirty flags only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.home.ViewIds;

public class FlexCardBinding extends BaseFlexCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so the ids take 1 to 7 and the array needs 8 entries.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.cardIcon, 1);
        viewsWithIds.put(ViewIds.cardTitle, 2);
        viewsWithIds.put(ViewIds.cardImage, 3);
        viewsWithIds.put(ViewIds.cardSubtitle, 4);
        viewsWithIds.put(ViewIds.cardDescription, 5);
        viewsWithIds.put(ViewIds.cardNote, 6);
        viewsWithIds.put(ViewIds.tagLayout, 7);
    }

    public final CardView root;
    /**
     * -1 during construction, 1 after invalidateAll, 0 once executeBindings has run;
     * hasPendingBindings is true whenever it is non-zero.
     */
    public long dirtyFlags;

    public FlexCardBinding(@NonNull DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    public FlexCardBinding(@NonNull DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot numbers must agree with viewsWithIds: ViewIds.tagLayout was put at 7, so objArr[7]
        // is cast to FlexboxLayout, and a view of another type there throws ClassCastException.
        super(dataBindingComponent, view, 0, (FlexboxLayout) objArr[7], (ImageFilterView) objArr[3], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[2]);
        this.dirtyFlags = -1;
        this.root = (CardView) objArr[0];
        // Clears the tag the layout left on the root so setRootTag can store this binding on it.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and keeps nothing, so every set call is reported as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
