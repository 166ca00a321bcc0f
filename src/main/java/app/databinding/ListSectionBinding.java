/*
 * Concrete data binding for a list section built on BaseListBinding, with a LinearLayout root, a
 * footer container, an icon, a title and a RecyclerView. One constructor maps the ids into a
 * five-slot array, and the other passes the slots to the superclass. setVariable stores nothing,
 * so the dirty flags only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ViewIds;

public class ListSectionBinding extends BaseListBinding {

    public static final IncludedLayouts includedLayouts = null;
    /**
     * Ids take slots 1 to 4; slot 0 is the root, which becomes listContainer, so mapBindings is
     * given 5.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.footerContainer, 1);
        viewsWithIds.put(ViewIds.icon, 2);
        viewsWithIds.put(ViewIds.titleText, 3);
        viewsWithIds.put(ViewIds.recyclerView, 4);
    }

    public long dirtyFlags;

    public ListSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent)bindingComponent, (View)root, (int)5, (IncludedLayouts) includedLayouts, (SparseIntArray) viewsWithIds));
    }

    public ListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] children) {
        // children[0] is the root itself, so listContainer and the root view are the same
        // LinearLayout, which is why listContainer's tag is the one cleared next.
        super(bindingComponent, root, 0, (LinearLayout)((LinearLayout)children[0]), (ImageView)((ImageView)children[2]), (LinearLayout)((LinearLayout)children[1]), (RecyclerView)((RecyclerView)children[4]), (TextView)((TextView)children[3]));
        this.dirtyFlags = -1L;
        this.listContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
            this.dirtyFlags = 0L;
        }
    }
}
