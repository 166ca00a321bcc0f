/*
 * Binds a card layout whose root view is itself a MaterialCardView. The short constructor maps the
 * root and four ids into a five-slot array. The long one hands the root to CardPairBinding as
 * cardSecondary and the inner card as cardPrimary. Its only state is one dirty flag under the
 * binding's lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests
 * it. No variables or observed fields take part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.home.ViewIds;

public class MaterialCardBinding extends CardPairBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is left for the root, which none of these ids names.
        viewIdMap.put(ViewIds.cardContainer, 1);
        viewIdMap.put(ViewIds.cardPrimary, 2);
        viewIdMap.put(ViewIds.cardIcon, 3);
        viewIdMap.put(ViewIds.cardLabel, 4);
    }

    public long dirtyFlags = -1L;

    public MaterialCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root, then cardContainer, cardPrimary, cardIcon and cardLabel at 1
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public MaterialCardBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 2 becomes cardPrimary and slot 0, the root, becomes cardSecondary; slots 3, 1 and 4
        // go to icon, container and label in that order.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2], (MaterialCardView) bindings[0], (ImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[4]);
        // cardSecondary is the root view here, so this clears the root's tag.
        cardSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {dirtyFlags = 0b1 << 0;}
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        switch(localFieldId) {
        default:
        return false;
        }
    }
}
