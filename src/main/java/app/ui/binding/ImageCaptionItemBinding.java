/*
 * Concrete binding for an image-and-caption item with no variables. mapBindings fills a three-slot
 * array whose slot 0 is the root ConstraintLayout, slot 2 the icon and slot 1 the title handed to
 * ImageTextItemBinding2. The dirty flag goes from 1 at construction to 0 after executeBindings,
 * which updates no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ids.ViewIds;

/**
 * 系统生成的布局绑定实现类。
 */
public class ImageCaptionItemBinding extends ImageTextItemBinding2 {
    /** 包含的子布局。 */
    @SuppressWarnings("UnusedVariable") public static final IncludedLayouts includes = null;
    /** 带id控件在绑定数组中的下标。 */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // caption_title takes slot 1 and caption_icon slot 2, matching the casts in the
        // constructor below.
        viewsWithIds.put(ViewIds.caption_title, 1);
        viewsWithIds.put(ViewIds.caption_icon, 2);
    }
    /** 根布局控件 */
    public final ConstraintLayout rootLayout;
    public ImageCaptionItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includes, viewsWithIds));
    }
    /** 待重新绑定的脏标记。 */
    public  long dirtyFlags ;
    public ImageCaptionItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // The -1 is overwritten at once by invalidateAll, which leaves the value 1.
        this.dirtyFlags  = -1;
        this.rootLayout= (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything, since this layout declares no variables.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
