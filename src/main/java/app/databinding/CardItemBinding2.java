/*
 * Base data binding for the itemRankComplex layout; it keeps seven bound views as public finals
 * set once in the constructor. All three inflate overloads end in inflateInternal on that layout.
 * Where the caller gives none, they fill in a null parent, no attaching and the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;

import app.home.LayoutIds;

/**
 * Holds the bound views of the layout that CardItemBindingImpl maps; subclasses pass them in this order.
 */
public abstract class CardItemBinding2 extends ViewDataBinding  {

    public final FlexboxLayout cardFlex;
    public final ImageFilterView cardIcon;
    public final AppCompatImageView cardImage;
    public final AppCompatTextView cardDetail;
    public final AppCompatTextView statusText;
    public final AppCompatTextView cardExtra;
    public final AppCompatTextView cardTitle;

    public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout cardFlex
        , ImageFilterView cardIcon
        , AppCompatImageView cardImage
        , AppCompatTextView cardDetail
        , AppCompatTextView statusText
        , AppCompatTextView cardExtra
        , AppCompatTextView cardTitle
        ) {
        // Chained first because the fields below are final and set only here; the local field
        // count goes to ViewDataBinding for its observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFlex = cardFlex;
        this.cardIcon = cardIcon;
        this.cardImage = cardImage;
        this.cardDetail = cardDetail;
        this.statusText = statusText;
        this.cardExtra = cardExtra;
        this.cardTitle = cardTitle;
    }

    public static CardItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static CardItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is whatever the layout's mapper builds for itemRankComplex, cast to this
        // type; another layout id here would break that cast.
        return (CardItemBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.itemRankComplex, root, attachToRoot, bindingComponent);
    }
}
