/*
 * Wraps one inflated item layout and exposes each of its required child views as a public final
 * field, so callers reach views without repeated lookups. Instances come from inflate, which
 * inflates LayoutRes.homeItem and can attach it to a parent, or straight from bind, which resolves
 * every child id under a given root view. bind looks ids up one at a time and stops at the first
 * one that is missing, throwing with that id's resource name. Only when all ids are found does it
 * call the constructor, which just stores the references. The included layout under includedItem
 * is kept as its own CommonTopBackBinding rather than as a raw view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;
import calendar.ViewIds;
import cn.bingoogolapple.badgeview.BGABadgeTextView;

/**
 * A new instance only holds references: it neither inflates nor searches, so build it through
 * inflate or bind unless every view is already at hand.
 */
@SuppressWarnings("all")
public final class HomeItemBinding implements ViewBinding {
    /**
     * Each field below is final and assigned once in the constructor; when the object comes from
     * bind, every one is non-null, because bind stops before construction at the first missing
     * view.
     */
    @NonNull
    public final ImageFilterView avatarImage;

    /**
     * ImageFilterView is the ConstraintLayout utility image view with rounding, saturation and
     * crossfade support; bind casts to this class, so the layout must use it, or a subclass, at
     * each of these ids.
     */
    @NonNull
    public final ImageFilterView coverImage;

    @NonNull
    public final ImageFilterView backgroundImage;

    @NonNull
    public final ImageFilterView iconImage;

    @NonNull
    public final ImageFilterView bannerImage;

    /**
     * Not a view: this is the nested binding for the included layout, built in bind by passing the
     * included root to CommonTopBackBinding.bind, so that layout's child views are reached through
     * this object.
     */
    @NonNull
    public final CommonTopBackBinding includedItem;

    @NonNull
    public final ImageFilterView thumbImage;

    /**
     * AppCompatImageView fields; an ImageFilterView extends AppCompatImageView, so either class at
     * these ids passes the cast in bind.
     */
    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final ImageFilterView shareImage;

    @NonNull
    public final AppCompatImageView moreImage;

    @NonNull
    public final AppCompatImageView menuImage;

    @NonNull
    public final ImageFilterView favoriteImage;

    @NonNull
    public final AppCompatImageView cartImage;

    @NonNull
    public final AppCompatImageView searchImage;

    @NonNull
    public final AppCompatImageView notifyImage;

    /**
     * Layer is a ConstraintLayout helper that groups the views it references, so one rotation,
     * scale or translation on it moves the whole group.
     */
    @NonNull
    public final Layer layerTop;

    @NonNull
    public final Layer layerBottom;

    @NonNull
    public final Layer layerLeft;

    @NonNull
    public final Layer layerRight;

    @NonNull
    public final Layer layerCenter;

    @NonNull
    public final Layer layerHeader;

    @NonNull
    public final Layer layerFooter;

    @NonNull
    public final Layer layerBadge;

    @NonNull
    public final Layer layerTag;

    /**
     * Typed as plain View, so bind accepts any view class at these ids and checks only that
     * something with the id exists.
     */
    @NonNull
    public final View spacerTop;

    @NonNull
    public final View spacerBottom;

    @NonNull
    public final View dividerLeft;

    @NonNull
    public final View dividerRight;

    @NonNull
    public final View dividerCenter;

    @NonNull
    public final View dividerHeader;

    @NonNull
    public final View dividerFooter;

    @NonNull
    public final View dividerBadge;

    /**
     * BGABadgeTextView is a text view from the badgeview library that can also draw a badge; these
     * three and five more further down use it.
     */
    @NonNull
    public final BGABadgeTextView badgeMessage;

    @NonNull
    public final BGABadgeTextView badgeOrder;

    @NonNull
    public final BGABadgeTextView badgeCart;

    /**
     * Text fields typed as AppCompatTextView; a plain TextView at one of these ids would fail the
     * cast in bind, since the subclass is required.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView originalPriceText;

    @NonNull
    public final AppCompatTextView salesText;

    @NonNull
    public final AppCompatTextView shopText;

    @NonNull
    public final AppCompatTextView remarkText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView extraText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final BGABadgeTextView badgeOne;

    @NonNull
    public final BGABadgeTextView badgeTwo;

    @NonNull
    public final BGABadgeTextView badgeThree;

    @NonNull
    public final BGABadgeTextView badgeFour;

    @NonNull
    public final BGABadgeTextView badgeFive;

    /**
     * The same object bind received as rootView, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public HomeItemBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final ImageFilterView avatarImage,
        @NonNull final ImageFilterView coverImage, @NonNull final ImageFilterView backgroundImage,
        @NonNull final ImageFilterView iconImage, @NonNull final ImageFilterView bannerImage,
        @NonNull final CommonTopBackBinding includedItem, @NonNull final ImageFilterView thumbImage,
        @NonNull final AppCompatImageView arrowImage, @NonNull final AppCompatImageView closeImage,
        @NonNull final ImageFilterView shareImage, @NonNull final AppCompatImageView moreImage,
        @NonNull final AppCompatImageView menuImage, @NonNull final ImageFilterView favoriteImage,
        @NonNull final AppCompatImageView cartImage, @NonNull final AppCompatImageView searchImage,
        @NonNull final AppCompatImageView notifyImage, @NonNull final Layer layerTop,
        @NonNull final Layer layerBottom, @NonNull final Layer layerLeft, @NonNull final Layer layerRight,
        @NonNull final Layer layerCenter, @NonNull final Layer layerHeader, @NonNull final Layer layerFooter,
        @NonNull final Layer layerBadge, @NonNull final Layer layerTag, @NonNull final View spacerTop,
        @NonNull final View spacerBottom, @NonNull final View dividerLeft, @NonNull final View dividerRight,
        @NonNull final View dividerCenter, @NonNull final View dividerHeader,
        @NonNull final View dividerFooter, @NonNull final View dividerBadge,
        @NonNull final BGABadgeTextView badgeMessage, @NonNull final BGABadgeTextView badgeOrder,
        @NonNull final BGABadgeTextView badgeCart, @NonNull final AppCompatTextView titleText,
        @NonNull final AppCompatTextView subtitleText, @NonNull final AppCompatTextView priceText,
        @NonNull final AppCompatTextView originalPriceText, @NonNull final AppCompatTextView salesText,
        @NonNull final AppCompatTextView shopText, @NonNull final AppCompatTextView remarkText,
        @NonNull final AppCompatTextView countText, @NonNull final AppCompatTextView timeText,
        @NonNull final AppCompatTextView addressText, @NonNull final AppCompatTextView nameText,
        @NonNull final AppCompatTextView descText, @NonNull final AppCompatTextView tagText,
        @NonNull final AppCompatTextView statusText, @NonNull final AppCompatTextView extraText,
        @NonNull final AppCompatTextView footerText, @NonNull final AppCompatTextView headerText,
        @NonNull final AppCompatTextView actionText, @NonNull final AppCompatTextView hintText,
        @NonNull final BGABadgeTextView badgeOne, @NonNull final BGABadgeTextView badgeTwo,
        @NonNull final BGABadgeTextView badgeThree, @NonNull final BGABadgeTextView badgeFour,
        @NonNull final BGABadgeTextView badgeFive) {
      // Plain reference stores: no view is modified, tagged or given a listener here.
      this.rootLayout = rootLayout;
      this.avatarImage = avatarImage;
      this.coverImage = coverImage;
      this.backgroundImage = backgroundImage;
      this.iconImage = iconImage;
      this.bannerImage = bannerImage;
      this.includedItem = includedItem;
      this.thumbImage = thumbImage;
      this.arrowImage = arrowImage;
      this.closeImage = closeImage;
      this.shareImage = shareImage;
      this.moreImage = moreImage;
      this.menuImage = menuImage;
      this.favoriteImage = favoriteImage;
      this.cartImage = cartImage;
      this.searchImage = searchImage;
      this.notifyImage = notifyImage;
      this.layerTop = layerTop;
      this.layerBottom = layerBottom;
      this.layerLeft = layerLeft;
      this.layerRight = layerRight;
      this.layerCenter = layerCenter;
      this.layerHeader = layerHeader;
      this.layerFooter = layerFooter;
      this.layerBadge = layerBadge;
      this.layerTag = layerTag;
      this.spacerTop = spacerTop;
      this.spacerBottom = spacerBottom;
      this.dividerLeft = dividerLeft;
      this.dividerRight = dividerRight;
      this.dividerCenter = dividerCenter;
      this.dividerHeader = dividerHeader;
      this.dividerFooter = dividerFooter;
      this.dividerBadge = dividerBadge;
      this.badgeMessage = badgeMessage;
      this.badgeOrder = badgeOrder;
      this.badgeCart = badgeCart;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.originalPriceText = originalPriceText;
      this.salesText = salesText;
      this.shopText = shopText;
      this.remarkText = remarkText;
      this.countText = countText;
      this.timeText = timeText;
      this.addressText = addressText;
      this.nameText = nameText;
      this.descText = descText;
      this.tagText = tagText;
      this.statusText = statusText;
      this.extraText = extraText;
      this.footerText = footerText;
      this.headerText = headerText;
      this.actionText = actionText;
      this.hintText = hintText;
      this.badgeOne = badgeOne;
      this.badgeTwo = badgeTwo;
      this.badgeThree = badgeThree;
      this.badgeFour = badgeFour;
      this.badgeFive = badgeFive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need
      // no cast.
      return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater has no
     * container to build layout params from, so the layout_ attributes on the layout root are not
     * applied; the three-argument form can supply a container for that.
     */
    @NonNull
    public static HomeItemBinding inflate(@NonNull final LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static HomeItemBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
      // attachToRoot is false here even when attaching is requested. With true, LayoutInflater
      // would return the parent instead of the layout root, and bind needs the root. Passing
      // parent still lets the inflater build layout params for the root.
      final View root = inflater.inflate(LayoutRes.homeItem, parent, false);
      if (attachToParent) {
        // Adding after inflation places the view the same way inflating attached would, while root
        // stays the inflated view.
        parent.addView(root);
      }
      // bind throws if the layout lacks any required id; when attachToParent was true, the view is
      // already inside parent by then.
      return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required id, but rootView itself must be a
     * ConstraintLayout or the final cast throws ClassCastException. Lookups run in field order and
     * the first failure ends the search, so later ids are never checked.
     */
    @NonNull
    public static HomeItemBinding bind(@NonNull final View rootView) {
      // id always holds the id of the lookup in progress, so after a break it names exactly the
      // view that was not found.
      int id;
      // The labeled block gives all the null checks one shared exit: each break skips the
      // constructor call and falls through to the throw after the block.
      missingId: {
        id = ViewIds.avatarImage;
        // findChildViewById searches the children of rootView and takes its return type from the
        // assignment, so a view of another class under this id fails here with ClassCastException
        // rather than yielding null.
        final ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
          break missingId;
        }

        id = ViewIds.coverImage;
        final ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
        if (coverImage == null) {
          break missingId;
        }

        id = ViewIds.backgroundImage;
        final ImageFilterView backgroundImage = ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage == null) {
          break missingId;
        }

        id = ViewIds.iconImage;
        final ImageFilterView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
          break missingId;
        }

        id = ViewIds.bannerImage;
        final ImageFilterView bannerImage = ViewBindings.findChildViewById(rootView, id);
        if (bannerImage == null) {
          break missingId;
        }

        id = ViewIds.includedItem;
        // Looked up as a plain View because only the included root is needed here: a null still
        // breaks out, and a found view is wrapped next.
        final View includedItem = ViewBindings.findChildViewById(rootView, id);
        if (includedItem == null) {
          break missingId;
        }
        // Runs before the lookups below are tried; the constructor receives this nested binding as
        // includedItem, not the raw view.
        final CommonTopBackBinding binding_includedItem = CommonTopBackBinding.bind(includedItem);

        id = ViewIds.thumbImage;
        final ImageFilterView thumbImage = ViewBindings.findChildViewById(rootView, id);
        if (thumbImage == null) {
          break missingId;
        }

        id = ViewIds.arrowImage;
        final AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
        if (arrowImage == null) {
          break missingId;
        }

        id = ViewIds.closeImage;
        final AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
        if (closeImage == null) {
          break missingId;
        }

        id = ViewIds.shareImage;
        final ImageFilterView shareImage = ViewBindings.findChildViewById(rootView, id);
        if (shareImage == null) {
          break missingId;
        }

        id = ViewIds.moreImage;
        final AppCompatImageView moreImage = ViewBindings.findChildViewById(rootView, id);
        if (moreImage == null) {
          break missingId;
        }

        id = ViewIds.menuImage;
        final AppCompatImageView menuImage = ViewBindings.findChildViewById(rootView, id);
        if (menuImage == null) {
          break missingId;
        }

        id = ViewIds.favoriteImage;
        final ImageFilterView favoriteImage = ViewBindings.findChildViewById(rootView, id);
        if (favoriteImage == null) {
          break missingId;
        }

        id = ViewIds.cartImage;
        final AppCompatImageView cartImage = ViewBindings.findChildViewById(rootView, id);
        if (cartImage == null) {
          break missingId;
        }

        id = ViewIds.searchImage;
        final AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
        if (searchImage == null) {
          break missingId;
        }

        id = ViewIds.notifyImage;
        final AppCompatImageView notifyImage = ViewBindings.findChildViewById(rootView, id);
        if (notifyImage == null) {
          break missingId;
        }

        // Layer helpers are found by id just like views, and a missing one aborts binding the same
        // way.
        id = ViewIds.layerTop;
        final Layer layerTop = ViewBindings.findChildViewById(rootView, id);
        if (layerTop == null) {
          break missingId;
        }

        id = ViewIds.layerBottom;
        final Layer layerBottom = ViewBindings.findChildViewById(rootView, id);
        if (layerBottom == null) {
          break missingId;
        }

        id = ViewIds.layerLeft;
        final Layer layerLeft = ViewBindings.findChildViewById(rootView, id);
        if (layerLeft == null) {
          break missingId;
        }

        id = ViewIds.layerRight;
        final Layer layerRight = ViewBindings.findChildViewById(rootView, id);
        if (layerRight == null) {
          break missingId;
        }

        id = ViewIds.layerCenter;
        final Layer layerCenter = ViewBindings.findChildViewById(rootView, id);
        if (layerCenter == null) {
          break missingId;
        }

        id = ViewIds.layerHeader;
        final Layer layerHeader = ViewBindings.findChildViewById(rootView, id);
        if (layerHeader == null) {
          break missingId;
        }

        id = ViewIds.layerFooter;
        final Layer layerFooter = ViewBindings.findChildViewById(rootView, id);
        if (layerFooter == null) {
          break missingId;
        }

        id = ViewIds.layerBadge;
        final Layer layerBadge = ViewBindings.findChildViewById(rootView, id);
        if (layerBadge == null) {
          break missingId;
        }

        id = ViewIds.layerTag;
        final Layer layerTag = ViewBindings.findChildViewById(rootView, id);
        if (layerTag == null) {
          break missingId;
        }

        // Spacers and dividers are looked up as plain View, so the only check is that something
        // with the id exists.
        id = ViewIds.spacerTop;
        final View spacerTop = ViewBindings.findChildViewById(rootView, id);
        if (spacerTop == null) {
          break missingId;
        }

        id = ViewIds.spacerBottom;
        final View spacerBottom = ViewBindings.findChildViewById(rootView, id);
        if (spacerBottom == null) {
          break missingId;
        }

        id = ViewIds.dividerLeft;
        final View dividerLeft = ViewBindings.findChildViewById(rootView, id);
        if (dividerLeft == null) {
          break missingId;
        }

        id = ViewIds.dividerRight;
        final View dividerRight = ViewBindings.findChildViewById(rootView, id);
        if (dividerRight == null) {
          break missingId;
        }

        id = ViewIds.dividerCenter;
        final View dividerCenter = ViewBindings.findChildViewById(rootView, id);
        if (dividerCenter == null) {
          break missingId;
        }

        id = ViewIds.dividerHeader;
        final View dividerHeader = ViewBindings.findChildViewById(rootView, id);
        if (dividerHeader == null) {
          break missingId;
        }

        id = ViewIds.dividerFooter;
        final View dividerFooter = ViewBindings.findChildViewById(rootView, id);
        if (dividerFooter == null) {
          break missingId;
        }

        id = ViewIds.dividerBadge;
        final View dividerBadge = ViewBindings.findChildViewById(rootView, id);
        if (dividerBadge == null) {
          break missingId;
        }

        // The id must resolve to a BGABadgeTextView or a subclass, or the assignment throws
        // ClassCastException.
        id = ViewIds.badgeMessage;
        final BGABadgeTextView badgeMessage = ViewBindings.findChildViewById(rootView, id);
        if (badgeMessage == null) {
          break missingId;
        }

        id = ViewIds.badgeOrder;
        final BGABadgeTextView badgeOrder = ViewBindings.findChildViewById(rootView, id);
        if (badgeOrder == null) {
          break missingId;
        }

        id = ViewIds.badgeCart;
        final BGABadgeTextView badgeCart = ViewBindings.findChildViewById(rootView, id);
        if (badgeCart == null) {
          break missingId;
        }

        // AppCompatTextView lookups: AppCompatTextView is a subclass of TextView, so a plain
        // TextView at these ids would fail the cast.
        id = ViewIds.titleText;
        final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        id = ViewIds.subtitleText;
        final AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
          break missingId;
        }

        id = ViewIds.priceText;
        final AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
          break missingId;
        }

        id = ViewIds.originalPriceText;
        final AppCompatTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
        if (originalPriceText == null) {
          break missingId;
        }

        id = ViewIds.salesText;
        final AppCompatTextView salesText = ViewBindings.findChildViewById(rootView, id);
        if (salesText == null) {
          break missingId;
        }

        id = ViewIds.shopText;
        final AppCompatTextView shopText = ViewBindings.findChildViewById(rootView, id);
        if (shopText == null) {
          break missingId;
        }

        id = ViewIds.remarkText;
        final AppCompatTextView remarkText = ViewBindings.findChildViewById(rootView, id);
        if (remarkText == null) {
          break missingId;
        }

        id = ViewIds.countText;
        final AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
          break missingId;
        }

        id = ViewIds.timeText;
        final AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
        if (timeText == null) {
          break missingId;
        }

        id = ViewIds.addressText;
        final AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
        if (addressText == null) {
          break missingId;
        }

        id = ViewIds.nameText;
        final AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
          break missingId;
        }

        id = ViewIds.descText;
        final AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
        if (descText == null) {
          break missingId;
        }

        id = ViewIds.tagText;
        final AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
        if (tagText == null) {
          break missingId;
        }

        id = ViewIds.statusText;
        final AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
          break missingId;
        }

        id = ViewIds.extraText;
        final AppCompatTextView extraText = ViewBindings.findChildViewById(rootView, id);
        if (extraText == null) {
          break missingId;
        }

        id = ViewIds.footerText;
        final AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
          break missingId;
        }

        id = ViewIds.headerText;
        final AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) {
          break missingId;
        }

        id = ViewIds.actionText;
        final AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
        if (actionText == null) {
          break missingId;
        }

        id = ViewIds.hintText;
        final AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) {
          break missingId;
        }

        // The five numbered badges are the last lookups, so a layout missing only badgeFive still
        // fails, even after every earlier view was found.
        id = ViewIds.badgeOne;
        final BGABadgeTextView badgeOne = ViewBindings.findChildViewById(rootView, id);
        if (badgeOne == null) {
          break missingId;
        }

        id = ViewIds.badgeTwo;
        final BGABadgeTextView badgeTwo = ViewBindings.findChildViewById(rootView, id);
        if (badgeTwo == null) {
          break missingId;
        }

        id = ViewIds.badgeThree;
        final BGABadgeTextView badgeThree = ViewBindings.findChildViewById(rootView, id);
        if (badgeThree == null) {
          break missingId;
        }

        id = ViewIds.badgeFour;
        final BGABadgeTextView badgeFour = ViewBindings.findChildViewById(rootView, id);
        if (badgeFour == null) {
          break missingId;
        }

        id = ViewIds.badgeFive;
        final BGABadgeTextView badgeFive = ViewBindings.findChildViewById(rootView, id);
        if (badgeFive == null) {
          break missingId;
        }

        // Reached only when all lookups succeed, and the rootView cast is the last check.
        // Arguments must match the constructor's parameter order exactly: many neighbouring
        // parameters share a type, so a swap would still compile.
        return new HomeItemBinding((ConstraintLayout) rootView, avatarImage, coverImage,
            backgroundImage, iconImage, bannerImage, binding_includedItem, thumbImage, arrowImage,
            closeImage, shareImage, moreImage, menuImage, favoriteImage, cartImage, searchImage,
            notifyImage, layerTop, layerBottom, layerLeft, layerRight, layerCenter, layerHeader,
            layerFooter, layerBadge, layerTag, spacerTop, spacerBottom, dividerLeft, dividerRight,
            dividerCenter, dividerHeader, dividerFooter, dividerBadge, badgeMessage, badgeOrder,
            badgeCart, titleText, subtitleText, priceText, originalPriceText, salesText, shopText,
            remarkText, countText, timeText, addressText, nameText, descText, tagText, statusText,
            extraText, footerText, headerText, actionText, hintText, badgeOne, badgeTwo, badgeThree,
            badgeFour, badgeFive);
      }
      // Example: if avatarImage through bannerImage exist but includedItem is missing, id is
      // ViewIds.includedItem here, and getResourceName gives its full package:type/entry name for
      // the message.
      final String name = rootView.getResources().getResourceName(id);
      // A NullPointerException is thrown rather than null being returned, so bind never yields a
      // partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
  }
