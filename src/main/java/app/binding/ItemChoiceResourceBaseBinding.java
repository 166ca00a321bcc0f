/*
 * Declares the cover image, title and check mark views of the resource choice item layout and
 * inflates that layout by id through the data binding runtime. The constructor stores the three
 * views in the order its subclass passes them. The inflate overloads chain down to
 * inflateInternal, adding no parent and then the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ItemChoiceResourceBaseBinding extends ViewDataBinding  {

    public final ImageFilterView coverImage;
    public final TextView titleText;
    public final ImageView checkImage;

    public ItemChoiceResourceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView coverImage
        , TextView titleText
        , ImageView checkImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.checkImage = checkImage;
    }

    public static ItemChoiceResourceBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemChoiceResourceBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChoiceResourceBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type, which holds only when the binding made for this layout
        // id extends it.
        return (ItemChoiceResourceBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_CHOICE_RESOURCE, root, attachToRoot, bindingComponent);
    }
}
