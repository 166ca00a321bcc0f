/*
 * Holds the views of the opus category item layout. The subclass passes only the cover image and
 * name text. categoryImage is the cover image under a second name, and countText is looked up by
 * id on the root while the constructor runs. The inflate overloads default the parent, attachment
 * and binding component, then inflate CommonLayoutIds.ITEM_OPUS_CATEGORY.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class CategoryItemBinding extends ViewDataBinding  {

    public final ImageFilterView coverImage;
    /**
     * Refers to the same ImageFilterView as coverImage, so a change through either name changes
     * one view.
     */
    public final ImageFilterView categoryImage;
    public final TextView nameText;
    /** The works count, which the layout shows beside the name; no binding slot holds it. */
    public final TextView countText;

    /**
     * Only two views come from binding slots. The constructor derives the others from these
     * arguments and from the root.
     */
    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView coverImage
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.categoryImage = coverImage;
        this.nameText = nameText;
        // findViewById searches the root and its descendants and returns null when no count_text
        // view exists, so countText can be null.
        this.countText = _root.findViewById(app.base.ResourceIds.count_text);
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException unless the binding created for ITEM_OPUS_CATEGORY
        // extends this class.
        return (CategoryItemBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_OPUS_CATEGORY, root, attachToRoot, bindingComponent);
    }
}
