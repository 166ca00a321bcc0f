/*
 * Abstract data-binding base for LayoutRes.item_course_resource_list that receives six views from
 * its subclass and also exposes them under further names. The constructor stores each view once
 * under its own field, then copies the same reference into eight alias fields, so fourteen fields
 * point at six views. The inflate overloads chain defaults down to ViewDataBinding.inflateInternal
 * and cast its result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import calendar.LayoutRes;

/**
 * Holds the bound views of the layout that ImageTextItemBinding maps; subclasses pass them in this order.
 */
public abstract class ItemDetailBaseBinding extends ViewDataBinding  {

    public final ImageView itemImage;
    public final ImageView itemIcon;
    public final LinearLayout itemContainer;
    public final FrameLayout itemFrame;
    public final TextView itemText;
    public final AppCompatTextView valueText;
    public final ImageView avatarImage;
    public final ImageView iconImage;
    public final LinearLayout containerLayout;
    public final LinearLayout llDefault;
    public final LinearLayout infoLayout;
    public final FrameLayout llDelete;
    public final TextView tvTitle;
    public final AppCompatTextView subtitleText;

    public ItemDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemImage
        , ImageView itemIcon
        , LinearLayout itemContainer
        , FrameLayout itemFrame
        , TextView itemText
        , AppCompatTextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemIcon = itemIcon;
        this.itemContainer = itemContainer;
        this.itemFrame = itemFrame;
        this.itemText = itemText;
        this.valueText = valueText;
        // From here on no new views are stored: every alias is the same object as a field above.
        // For example, llDefault, infoLayout and containerLayout all equal itemContainer, so
        // hiding infoLayout also hides llDefault. Likewise avatarImage and iconImage are itemImage
        // and itemIcon, llDelete is itemFrame, tvTitle is itemText and subtitleText is valueText.
        this.avatarImage = itemImage;
        this.iconImage = itemIcon;
        this.containerLayout = itemContainer;
        this.llDefault = itemContainer;
        this.infoLayout = itemContainer;
        this.llDelete = itemFrame;
        this.tvTitle = itemText;
        this.subtitleText = valueText;
    }

    /**
     * No parent, not attached.
     */
    public static ItemDetailBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Works only if the mapper's binding for this layout id extends ItemDetailBaseBinding;
        // otherwise the cast throws ClassCastException.
        return (ItemDetailBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_course_resource_list, root, attachToRoot, bindingComponent);
    }
}
