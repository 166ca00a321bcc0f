/*
 * Binds a page whose root is a NestedScrollView holding fifteen views with ids, among them two
 * recycler views, an input field, a card and an empty-state ViewStub. It has no binding variables.
 * mapBindings places the root and views into sixteen slots, which the constructor casts into the
 * base class fields, wrapping the stub in a ViewStubProxy tied to this binding. Invalidation only
 * sets a dirty flag, and executeBindings clears it and runs the stub's binding once the stub has
 * produced one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ids.ViewIds;

public class NestedScrollPageBinding extends NestedScrollBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the view lands in within the mapBindings array, and the
        // constructor reads back exactly these numbers.
        sViewsWithIds.put(ViewIds.headerText, 1);
        sViewsWithIds.put(ViewIds.infoCard, 2);
        sViewsWithIds.put(ViewIds.statusText, 3);
        sViewsWithIds.put(ViewIds.bodyText, 4);
        sViewsWithIds.put(ViewIds.detailText, 5);
        sViewsWithIds.put(ViewIds.hintText, 6);
        sViewsWithIds.put(ViewIds.footerText, 7);
        sViewsWithIds.put(ViewIds.primaryList, 8);
        sViewsWithIds.put(ViewIds.labelText, 9);
        sViewsWithIds.put(ViewIds.contentLayout, 10);
        sViewsWithIds.put(ViewIds.gridView, 11);
        sViewsWithIds.put(ViewIds.inputEdit, 12);
        sViewsWithIds.put(ViewIds.emptyStub, 13);
        sViewsWithIds.put(ViewIds.noteText, 14);
        sViewsWithIds.put(ViewIds.actionButton, 15);
    }

    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll sets it to 1 and
     * the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public final NestedScrollView rootScrollView;

    public NestedScrollPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public NestedScrollPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The base class takes the views in its own order: slot 15 (the action button) comes first
        // and slot 3 (the status text) last. A new view therefore needs both a slot in
        // sViewsWithIds and a position in this call.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[15], (MaterialCardView) bindings[2], (AppCompatEditText) bindings[12], (LinearLayout) bindings[10], (RecyclerView) bindings[8], (RecyclerView) bindings[11], new ViewStubProxy((ViewStub) bindings[13]), (AppCompatTextView) bindings[6], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3]);

        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);

        // Lets a binding created when the stub inflates use this binding's component.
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
        // The flag is cleared under the lock, so a concurrent invalidateAll either happens first
        // and is consumed here, or happens after and leaves the binding pending again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }
}
