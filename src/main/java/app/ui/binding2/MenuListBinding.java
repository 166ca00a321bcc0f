/*
 * Abstract data-binding base that keeps 33 views of a menu tree in public final fields: a header
 * and eight numbered items. Each item has a Layer, an icon and a text view, and item one also has
 * a badge text view. The header has its own Layer, a ConstraintLayout, three text views and three
 * images. A generated subclass passes all of them to the constructor, and the inflate overloads
 * end in ViewDataBinding.inflateInternal with LayoutIds.USER_FRAGMENT, whose binding is cast to
 * this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.bingoogolapple.badgeview.BGABadgeTextView;

import app.res.LayoutIds;

/**
 * Holds the bound views of the layout that MenuListBindingImpl maps; subclasses pass them in this order.
 */
public abstract class MenuListBinding extends ViewDataBinding  {

    /**
     * Layer is a ConstraintLayout helper with no children of its own that acts on the views it
     * references, so these nine fields are handles for transforming a group of views, not
     * containers.
     */
    public final Layer itemSevenLayer;
    public final Layer itemEightLayer;
    public final Layer headerLayer;
    public final Layer itemFiveLayer;
    public final Layer itemFourLayer;
    public final Layer itemTwoLayer;
    public final Layer itemOneLayer;
    public final Layer itemSixLayer;
    public final Layer itemThreeLayer;
    public final ImageView itemFourIcon;
    public final ImageView itemTwoIcon;
    public final ImageView itemFiveIcon;
    public final ImageView itemSevenIcon;
    public final ImageView itemOneIcon;
    public final ImageView itemSixIcon;
    public final ImageView itemEightIcon;
    public final ImageView headerSideImage;
    public final ImageView headerBackgroundImage;
    public final ImageView itemThreeIcon;
    /**
     * headerContent is the only field typed as a ViewGroup.
     */
    public final ConstraintLayout headerContent;
    public final TextView itemFiveText;
    public final TextView itemSevenText;
    /**
     * Only item one has a BGABadgeTextView from the badgeview library, beside its plain
     * itemOneText. Every other item has a single TextView, so a badge on another item needs a new
     * view in the layout and a new constructor parameter.
     */
    public final BGABadgeTextView itemOneBadge;
    public final TextView itemSixText;
    public final TextView itemEightText;
    public final TextView itemTwoText;
    public final TextView headerSubtitle;
    public final TextView itemFourText;
    public final TextView itemOneText;
    public final TextView headerTitle;
    public final TextView itemThreeText;
    public final TextView headerInfo;
    /**
     * headerImage comes last, after the item text views, in both the fields and the constructor,
     * apart from the other header images.
     */
    public final ImageView headerImage;

    /**
     * Arguments are matched by position. Within a run of one type, such as the ImageView or
     * TextView slots, a swap compiles but binds fields to the wrong views.
     */
    public MenuListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Layer itemSevenLayer
        , Layer itemEightLayer
        , Layer headerLayer
        , Layer itemFiveLayer
        , Layer itemFourLayer
        , Layer itemTwoLayer
        , Layer itemOneLayer
        , Layer itemSixLayer
        , Layer itemThreeLayer
        , ImageView itemFourIcon
        , ImageView itemTwoIcon
        , ImageView itemFiveIcon
        , ImageView itemSevenIcon
        , ImageView itemOneIcon
        , ImageView itemSixIcon
        , ImageView itemEightIcon
        , ImageView headerSideImage
        , ImageView headerBackgroundImage
        , ImageView itemThreeIcon
        , ConstraintLayout headerContent
        , TextView itemFiveText
        , TextView itemSevenText
        , BGABadgeTextView itemOneBadge
        , TextView itemSixText
        , TextView itemEightText
        , TextView itemTwoText
        , TextView headerSubtitle
        , TextView itemFourText
        , TextView itemOneText
        , TextView headerTitle
        , TextView itemThreeText
        , TextView headerInfo
        , ImageView headerImage
        ) {
        // _localFieldCount sizes the base class's table of observed variables used for change
        // tracking, and the subclass chooses the number.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSevenLayer = itemSevenLayer;
        this.itemEightLayer = itemEightLayer;
        this.headerLayer = headerLayer;
        this.itemFiveLayer = itemFiveLayer;
        this.itemFourLayer = itemFourLayer;
        this.itemTwoLayer = itemTwoLayer;
        this.itemOneLayer = itemOneLayer;
        this.itemSixLayer = itemSixLayer;
        this.itemThreeLayer = itemThreeLayer;
        this.itemFourIcon = itemFourIcon;
        this.itemTwoIcon = itemTwoIcon;
        this.itemFiveIcon = itemFiveIcon;
        this.itemSevenIcon = itemSevenIcon;
        this.itemOneIcon = itemOneIcon;
        this.itemSixIcon = itemSixIcon;
        this.itemEightIcon = itemEightIcon;
        this.headerSideImage = headerSideImage;
        this.headerBackgroundImage = headerBackgroundImage;
        this.itemThreeIcon = itemThreeIcon;
        this.headerContent = headerContent;
        this.itemFiveText = itemFiveText;
        this.itemSevenText = itemSevenText;
        this.itemOneBadge = itemOneBadge;
        this.itemSixText = itemSixText;
        this.itemEightText = itemEightText;
        this.itemTwoText = itemTwoText;
        this.headerSubtitle = headerSubtitle;
        this.itemFourText = itemFourText;
        this.itemOneText = itemOneText;
        this.headerTitle = headerTitle;
        this.itemThreeText = itemThreeText;
        this.headerInfo = headerInfo;
        this.headerImage = headerImage;
    }

    public static MenuListBinding inflate(LayoutInflater inflater) {
        // A null root with attach set to false returns a detached root view without parent layout
        // params, so the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }
    public static MenuListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MenuListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for LayoutIds.USER_FRAGMENT is
        // of another type.
        return (MenuListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.USER_FRAGMENT, root, attachToRoot, bindingComponent);
    }
}
