/*
 * Binds the text item layout: a ConstraintLayout root and five id-mapped TextViews. mapBindings
 * fills a six-slot array, and the second constructor casts it into TextItemBaseBinding's fields in
 * the parent's argument order, tags the root and calls invalidateAll. The dirty flag is then set
 * by invalidateAll and cleared by executeBindings, without any view being updated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.base.ResourceIds;

public class TextItemBinding extends TextItemBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots are reordered when passed up. primaryText's slot 5 becomes firstText. thirdText's slot
     * 4 becomes thirdText. headerText's slot 1 becomes fourthText, and so also tvTitle.
     * fifthText's slot 3 becomes fifthText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.headerText, 1);
        sViewsWithIds.put(ResourceIds.secondText, 2);
        sViewsWithIds.put(ResourceIds.fifthText, 3);
        sViewsWithIds.put(ResourceIds.thirdText, 4);
        sViewsWithIds.put(ResourceIds.primaryText, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root plus five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set and the root is tagged, requesting the first rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports true for any variableId.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed field triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
