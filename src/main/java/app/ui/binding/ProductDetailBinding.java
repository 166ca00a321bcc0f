/*
 * Base binding for a layout with a constraint area, a flexbox, image views, a list, a footer and
 * two text views. The constructor takes nine views and stores six of them under two field names
 * each. The static inflate methods build the layout and return it typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import app.ids.LayoutIds;

public abstract class ProductDetailBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public final FlexboxLayout tagFlexbox;
    public final FlexboxLayout flexboxClass;

    public final ImageFilterView coverImage;
    public final ImageFilterView ivHeader;

    public final AppCompatImageView closeImage;
    public final AppCompatImageView ivShowAll;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;
    public final TextView tvUserName;

    public final TextView subtitleText;

    public final RecyclerView itemList;
    public final RecyclerView recyclerView;

    public final ConstraintLayout footerLayout;
    public final ConstraintLayout schoolEmptyView;

    public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout, FlexboxLayout tagFlexbox,
                                ImageFilterView coverImage, ImageView iconImage,
                                AppCompatImageView closeImage, RecyclerView itemList,
                                ConstraintLayout footerLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each pair assigned below shares one object: tagFlexbox and flexboxClass, coverImage and
        // ivHeader, closeImage and ivShowAll, itemList and recyclerView, footerLayout and
        // schoolEmptyView, titleText and tvUserName. A change made through one name is visible
        // through the other.
        this.rootLayout = rootLayout;
        this.tagFlexbox = tagFlexbox;
        this.flexboxClass = tagFlexbox;
        this.coverImage = coverImage;
        this.ivHeader = coverImage;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.ivShowAll = closeImage;
        this.itemList = itemList;
        this.recyclerView = itemList;
        this.footerLayout = footerLayout;
        this.schoolEmptyView = footerLayout;
        this.titleText = titleText;
        this.tvUserName = titleText;
        this.subtitleText = subtitleText;
    }

    public static ProductDetailBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductDetailBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates school_fragment detached and with no parent. The result is cast, so that layout
        // must map to a ProductDetailBinding subclass.
        return (ProductDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.school_fragment, null, false, bindingComponent);
    }
}
