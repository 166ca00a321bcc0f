/*
 * Binds the card item layout to CardItemBinding2 by having mapBindings fill an eight-slot array,
 * with the root in slot 0 and seven child views in slots 1 to 7, and handing those views to the
 * superclass. The binding holds no variables and observes no fields, so dirtyFlags is its only
 * state. invalidateAll sets dirtyFlags and requests a rebind, and executeBindings clears it
 * without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.home.ViewIds;

/**
 * Binding impl: CardItemBindingImpl.
 */
public class CardItemBindingImpl extends CardItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Each view id is mapped to its index in the array that mapBindings fills, so these
        // numbers must match the indexes cast in the three-argument constructor.
        viewIdMap.put(ViewIds.cardImage, 1);
        viewIdMap.put(ViewIds.cardTitle, 2);
        viewIdMap.put(ViewIds.cardIcon, 3);
        viewIdMap.put(ViewIds.statusText, 4);
        viewIdMap.put(ViewIds.cardDetail, 5);
        viewIdMap.put(ViewIds.cardExtra, 6);
        viewIdMap.put(ViewIds.cardFlex, 7);
    }
    public final CardView root;
    /**
     * -1 has every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public CardItemBindingImpl(DataBindingComponent bc, View root) {
        // 8 is the slot count: the root at index 0 plus the seven mapped views at 1 to 7.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 8, includes, viewIdMap));
    }
    public CardItemBindingImpl(DataBindingComponent bc, View root, Object[] data) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. The arguments do not follow slot order: slot 7, the flexbox, is passed first.
        super(bc, root, 0, (FlexboxLayout) data[7], (ImageFilterView) data[3], (AppCompatImageView) data[1], (AppCompatTextView) data[5], (AppCompatTextView) data[4], (AppCompatTextView) data[6], (AppCompatTextView) data[2]);
        this.root = (CardView) data[0];
        // Clears any tag the layout left on the root before setRootTag attaches this binding to
        // it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Returns true for any id, so every variable is reported as accepted even though none is
        // stored.
        return true;
    }
}
