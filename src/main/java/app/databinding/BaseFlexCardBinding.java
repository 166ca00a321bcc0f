/*
 * Base data binding for the itemRankArt layout; it keeps the seven bound views as public finals.
 * The inflate overloads all funnel into inflateInternal, which inflates the layout and returns the
 * binding its mapper builds. Callers may pass no parent, a parent with an attach choice, or also
 * their own binding component.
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
 * Holds the bound views of the layout that FlexCardBinding maps; subclasses pass them in this order.
 */
public abstract class BaseFlexCardBinding extends ViewDataBinding  {

    public final FlexboxLayout tagLayout;
    public final ImageFilterView cardImage;
    public final AppCompatImageView cardIcon;
    public final AppCompatTextView cardDescription;
    public final AppCompatTextView cardSubtitle;
    public final AppCompatTextView cardNote;
    public final AppCompatTextView cardTitle;

    public BaseFlexCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout tagLayout
        , ImageFilterView cardImage
        , AppCompatImageView cardIcon
        , AppCompatTextView cardDescription
        , AppCompatTextView cardSubtitle
        , AppCompatTextView cardNote
        , AppCompatTextView cardTitle
        ) {
        // The superclass takes the component and root, and it sizes its table of observed fields
        // from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.cardImage = cardImage;
        this.cardIcon = cardIcon;
        this.cardDescription = cardDescription;
        this.cardSubtitle = cardSubtitle;
        this.cardNote = cardNote;
        this.cardTitle = cardTitle;
    }

    public static BaseFlexCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static BaseFlexCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, so binding adapters set through
        // setDefaultComponent apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BaseFlexCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while the layout's mapper returns a subclass of this type for
        // itemRankArt.
        return (BaseFlexCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.itemRankArt, root, attachToRoot, bindingComponent);
    }
}
