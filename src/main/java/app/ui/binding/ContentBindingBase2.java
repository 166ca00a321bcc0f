/*
 * Gives callers typed, final handles on the views of one data-binding layout and inflates that
 * layout, LayoutIds.item_user_target_list, through ViewDataBinding.inflateInternal. A concrete
 * subclass supplies ten views to the constructor. The constructor stores each of them, then points
 * a second set of fields at the same objects, so one view can be reached by two names. The three
 * inflate overloads fill in missing arguments and end in the four-argument one, which does the
 * inflation and the cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

/**
 * Holds the bound views of the layout that DetailContentBinding maps; subclasses pass them in this order.
 */
public abstract class ContentBindingBase2 extends ViewDataBinding  {

    public final ConstraintLayout detailContainer;
    public final TextView detailHeaderText;
    public final ImageFilterView detailImage;
    public final LinearLayout detailRow;
    public final TextView detailNameText;
    public final TextView detailInfoText;
    public final TextView detailSummaryText;
    public final TextView detailExtraText;
    public final TextView detailFooterText;
    public final View detailDivider;
    /** The same views under the names app.adapter2.SchoolAdapter binds (a target college row). */
    public final ImageFilterView ivLogo;
    public final TextView tvCollegeName, tvProvince, tvYearScore, tvAssessScore, differScoreOver, tvDiffer;
    public final LinearLayout tagLayout;
    public final ConstraintLayout differLayout;

    /**
     * Several parameters share a type, for example detailInfoText and detailSummaryText. A
     * subclass that swaps them still compiles, but both pairs of names then point at the wrong
     * views, so tvYearScore and tvProvince swap as well.
     */
    public ContentBindingBase2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout detailContainer
        , TextView detailHeaderText
        , ImageFilterView detailImage
        , LinearLayout detailRow
        , TextView detailNameText
        , TextView detailInfoText
        , TextView detailSummaryText
        , TextView detailExtraText
        , TextView detailFooterText
        , View detailDivider
        ) {
        // _localFieldCount is passed to ViewDataBinding unchanged; this class stores no state of
        // its own beyond the view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailContainer = detailContainer;
        this.detailHeaderText = detailHeaderText;
        this.detailImage = detailImage;
        this.detailRow = detailRow;
        this.detailNameText = detailNameText;
        this.detailInfoText = detailInfoText;
        this.detailSummaryText = detailSummaryText;
        this.detailExtraText = detailExtraText;
        this.detailFooterText = detailFooterText;
        this.detailDivider = detailDivider;
        // The aliases do not follow declaration order. tvProvince takes detailSummaryText while
        // tvYearScore takes detailInfoText, and differLayout is the whole detailContainer rather
        // than a child of it.
        this.ivLogo = detailImage;
        this.tvCollegeName = detailNameText;
        this.tvProvince = detailSummaryText;
        this.tagLayout = detailRow;
        this.tvYearScore = detailInfoText;
        this.tvAssessScore = detailExtraText;
        this.differLayout = detailContainer;
        this.differScoreOver = detailFooterText;
        this.tvDiffer = detailHeaderText;
    }

    public static ContentBindingBase2 inflate(LayoutInflater inflater) {
        // With a null root and attachToRoot false, the inflated hierarchy comes back unattached,
        // and adding getRoot() to a parent is up to the caller.
        return inflate(inflater, null, false);
    }
    public static ContentBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which is null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the binding that DataBindingUtil creates for this layout id
        // is a ContentBindingBase2 subclass; otherwise it throws ClassCastException.
        return (ContentBindingBase2)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_user_target_list, root, attachToRoot, bindingComponent);
    }
}
