/*
 * Declares eight view fields for a data-binding layout, plus three static inflate overloads that
 * all end in ViewDataBinding.inflateInternal with the layout id LayoutIds.itemCollegeSkeleton. The
 * shorter overloads fill in defaults step by step: first no parent and no attaching, then
 * DataBindingUtil's default binding component. The cast of the result succeeds only when the
 * binding the data-binding mapper creates for that layout extends this class. The constructor does
 * nothing but store the views its subclass hands it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;

import app.home.LayoutIds;

/**
 * Holds the bound views of the layout that FlexTagBinding maps; subclasses pass them in this order.
 */
public abstract class FlexBaseBinding extends ViewDataBinding  {

    public final FlexboxLayout flexTags;
    public final ImageFilterView thumbImage;
    public final ImageFilterView coverImage;
    public final AppCompatTextView headlineText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;
    public final AppCompatTextView subheadText;

    public FlexBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flexTags
        , ImageFilterView thumbImage
        , ImageFilterView coverImage
        , AppCompatTextView headlineText
        , AppCompatTextView footerText
        , AppCompatTextView leftText
        , AppCompatTextView rightText
        , AppCompatTextView subheadText
        ) {
        // Base initialisation runs before any view is stored; the local field count passed on
        // sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flexTags = flexTags;
        this.thumbImage = thumbImage;
        this.coverImage = coverImage;
        this.headlineText = headlineText;
        this.footerText = footerText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.subheadText = subheadText;
    }

    /**
     * Inflates detached: a null parent with attach false, so no parent layout params are applied.
     */
    public static FlexBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FlexBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates by layout id and casts; a binding of another type for that id would throw
     * ClassCastException here.
     */
    public static FlexBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FlexBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.itemCollegeSkeleton, root, attachToRoot, bindingComponent);
    }
}
