/*
 * Binds a three-slot item layout, a LinearLayout root with an ImageFilterView and a text view, to
 * ItemSearchBinding's two fields. mapBindings fills the array from viewIdMap, and the constructor
 * casts slots 1 and 2. Since there are no variables, executeBindings just resets dirtyFlags, which
 * invalidateAll sets to 0x1 and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.ViewIds;

/**
 * A image text item binding.
 */
public class ImageTextItemBinding extends ItemSearchBinding {
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.searchItemImage, 1);
        viewIdMap.put(ViewIds.searchItemText, 2);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * Instantiates a new image text item binding.
     *
     * @param component the component
     * @param root the root
     */
    public ImageTextItemBinding(DataBindingComponent component, View root) {
        // The count 3 covers slot 0 for the root plus searchItemImage and searchItemText; an id
        // map with more slots would need a larger count here.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewIdMap));
    }

    public ImageTextItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageFilterView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root once the root's layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
