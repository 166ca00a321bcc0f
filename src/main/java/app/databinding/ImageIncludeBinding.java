/*
 * Binds a four-slot layout with a ConstraintLayout root, two image views and an included
 * common_top_back layout, and keeps the included binding in step with its own. includedLayouts
 * tells mapBindings to put the include's binding in slot 1, and the constructor registers it as a
 * contained binding. Invalidation, the pending check, the lifecycle owner and executeBindings each
 * pass through to topBar after handling dirtyFlags. In dirtyFlags, bit 0x2 means rebind all and
 * bit 0x1 means the top bar changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CommonTopBackBinding;
import app.base.CommonLayoutIds;
import app.home.BindingIds;
import app.home.ViewIds;

/**
 * A image include binding.
 */
public class ImageIncludeBinding extends DualImageBinding {
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = new IncludedLayouts(4);
        // The include sits inside slot 0, the root, and its binding fills slot 1; the size 4
        // matches the slot count given to mapBindings.
        includedLayouts.setIncludes(0
                , new String[] {"common_top_back"}
                , new int[] {1}
                , new int[] {CommonLayoutIds.common_top_back});
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.imageSecond, 2);
        viewIdMap.put(ViewIds.imageFirst, 3);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * Instantiates a new image include binding.
     *
     * @param component the component
     * @param root the root
     */
    public ImageIncludeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }

    public ImageIncludeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the top bar, the only id
        // onFieldChange handles. Slot 3 (ViewIds.imageFirst) becomes imageFirst and so artVideo,
        // while slot 2 becomes artBook.
        super(component, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (CommonTopBackBinding) bindings[1]
        );
        setContainedBinding(topBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarChanged((CommonTopBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTopBarChanged(CommonTopBackBinding TopBar, int fieldId) {
        // Only a whole-binding notification from the top bar sets bit 0x1 and returns true; any
        // other field id changes nothing.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
}
