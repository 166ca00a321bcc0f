/*
 * Keeps each constructor view in a public final field and also exposes ten of them under a second
 * name. These are ivLogo, tagLayout, differLayout, tvCollegeName, tvProvince, tvYearScore,
 * tvAssessScore, differScoreOver, tvDiffer and include. The inflate overloads default to no
 * parent, no attaching and the default binding component. They then inflate through
 * ViewDataBinding and cast the result to this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import app.ids.LayoutIds;

/**
 * Holds the bound views of the layout that FormContentBinding maps; subclasses pass them in this order.
 */
public abstract class ContentBindingBase extends ViewDataBinding  {

    public final AppCompatButton submitButton;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatEditText inputEdit;
    public final CommonTopBackBinding commonTopBack;
    public final ImageView inputImage;
    public final ImageView ivLogo;
    public final LinearLayout inputLayout;
    public final LinearLayout tagLayout;
    /**
     * formList and differLayout are one RecyclerView. An adapter or layout manager set through
     * either name replaces one set through the other.
     */
    public final RecyclerView formList;
    public final RecyclerView differLayout;
    public final TextView labelText;
    public final TextView tvCollegeName;
    public final TextView sectionText;
    public final TextView tvProvince;
    /**
     * summaryText is the only text view with no second name.
     */
    public final TextView summaryText;
    public final TextView optionText1;
    public final TextView tvYearScore;
    public final TextView optionText2;
    public final TextView tvAssessScore;
    public final TextView optionText3;
    public final TextView differScoreOver;
    public final TextView optionText4;
    public final TextView tvDiffer;
    public final CommonTopBackBinding include;

    /**
     * Views must come in the declared order. labelText through optionText4 are seven TextViews in
     * a row, so a shifted argument still compiles but binds the wrong view.
     */
    public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submitButton
        , FragmentContainerView fragmentContainer
        , AppCompatEditText inputEdit
        , CommonTopBackBinding commonTopBack
        , ImageView inputImage
        , LinearLayout inputLayout
        , RecyclerView formList
        , TextView labelText
        , TextView sectionText
        , TextView summaryText
        , TextView optionText1
        , TextView optionText2
        , TextView optionText3
        , TextView optionText4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.fragmentContainer = fragmentContainer;
        this.inputEdit = inputEdit;
        this.commonTopBack = commonTopBack;
        this.inputImage = inputImage;
        this.ivLogo = inputImage;
        this.inputLayout = inputLayout;
        this.tagLayout = inputLayout;
        this.formList = formList;
        this.differLayout = formList;
        this.labelText = labelText;
        this.tvCollegeName = labelText;
        this.sectionText = sectionText;
        this.tvProvince = sectionText;
        this.summaryText = summaryText;
        this.optionText1 = optionText1;
        // optionText1 to optionText4 map in order to tvYearScore, tvAssessScore, differScoreOver
        // and tvDiffer.
        this.tvYearScore = optionText1;
        this.optionText2 = optionText2;
        this.tvAssessScore = optionText2;
        this.optionText3 = optionText3;
        this.differScoreOver = optionText3;
        this.optionText4 = optionText4;
        this.tvDiffer = optionText4;
        // include is set last but holds the same CommonTopBackBinding object as commonTopBack.
        this.include = commonTopBack;
    }

    public static ContentBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ContentBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding made for this layout id is a ContentBindingBase;
        // otherwise it throws ClassCastException.
        return (ContentBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.user_work_detail, root, attachToRoot, bindingComponent);
    }
}
