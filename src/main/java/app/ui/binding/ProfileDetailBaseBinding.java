/*
 * Holds the views of the LayoutIds.item_exam_detail layout and inflates it. The constructor takes
 * seventeen views and stores each under a generic name. It then gives fourteen of them a second
 * name that refers to the same object, while pageSubtitle, metaLabel and barLabel keep only one
 * name. Three inflate overloads fill in defaults and hand off to ViewDataBinding.inflateInternal,
 * and the result is cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;

/**
 * Holds the bound views of the layout that ProfileDetailBinding maps; subclasses pass them in this order.
 */
public abstract class ProfileDetailBaseBinding extends ViewDataBinding  {

    public final AppCompatButton inputButton;
    public final AppCompatEditText inputEdit;
    public final FrameLayout inputFrame;
    public final ImageFilterView inputAvatar;
    public final LinearLayout inputRow;
    public final RecyclerView profileRecycler;
    public final TextView pageTitle;
    public final TextView pageSubtitle;
    public final TextView sectionTitle;
    public final TextView footerValue;
    public final TextView footerLabel;
    public final TextView metaValue;
    public final TextView metaLabel;
    public final TextView footerNote;
    public final TextView infoValue;
    public final TextView infoLabel;
    public final TextView barLabel;
    /**
     * These are aliases of the fields above, assigned in the constructor. Both names hold one
     * reference, so writing through tvScore, for instance, changes the view that metaValue also
     * names.
     */
    public final RecyclerView rvImage;
    public final TextView tvSubjectName;
    public final TextView tvTestInfoLabel;
    public final TextView tvTestInfo;
    public final ImageFilterView ivUserImg;
    public final TextView tvScore;
    public final AppCompatButton btJoin;
    public final AppCompatEditText etStudentScore;
    public final TextView tvTeacherCommonLabel;
    public final TextView tvTeacherComment;
    public final FrameLayout flUserImage;
    public final LinearLayout llDefault;
    public final TextView tvTestPic;
    public final TextView tvDemoTestPic;

    /**
     * Eleven TextViews follow one another. A subclass that passes them in another order still
     * compiles and quietly remaps aliases such as tvTeacherComment (footerValue) and tvTestPic
     * (sectionTitle).
     */
    public ProfileDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton inputButton
        , AppCompatEditText inputEdit
        , FrameLayout inputFrame
        , ImageFilterView inputAvatar
        , LinearLayout inputRow
        , RecyclerView profileRecycler
        , TextView pageTitle
        , TextView pageSubtitle
        , TextView sectionTitle
        , TextView footerValue
        , TextView footerLabel
        , TextView metaValue
        , TextView metaLabel
        , TextView footerNote
        , TextView infoValue
        , TextView infoLabel
        , TextView barLabel
        ) {
        // _localFieldCount is forwarded unchanged; the remaining steps only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputButton = inputButton;
        this.inputEdit = inputEdit;
        this.inputFrame = inputFrame;
        this.inputAvatar = inputAvatar;
        this.inputRow = inputRow;
        this.profileRecycler = profileRecycler;
        this.pageTitle = pageTitle;
        this.pageSubtitle = pageSubtitle;
        this.sectionTitle = sectionTitle;
        this.footerValue = footerValue;
        this.footerLabel = footerLabel;
        this.metaValue = metaValue;
        this.metaLabel = metaLabel;
        this.footerNote = footerNote;
        this.infoValue = infoValue;
        this.infoLabel = infoLabel;
        this.barLabel = barLabel;
        // The alias order is unrelated to the parameter order. tvTestInfoLabel is infoLabel and
        // tvTestInfo is infoValue, both near the end of the list, while tvSubjectName is pageTitle
        // near the start.
        this.rvImage = profileRecycler;
        this.tvSubjectName = pageTitle;
        this.tvTestInfoLabel = infoLabel;
        this.tvTestInfo = infoValue;
        // The input* views are regrouped under other names: inputAvatar becomes ivUserImg,
        // inputButton becomes btJoin, inputEdit becomes etStudentScore, inputFrame becomes
        // flUserImage and inputRow becomes llDefault.
        this.ivUserImg = inputAvatar;
        this.tvScore = metaValue;
        this.btJoin = inputButton;
        this.etStudentScore = inputEdit;
        this.tvTeacherCommonLabel = footerLabel;
        this.tvTeacherComment = footerValue;
        this.flUserImage = inputFrame;
        this.llDefault = inputRow;
        this.tvTestPic = sectionTitle;
        this.tvDemoTestPic = footerNote;
    }

    public static ProfileDetailBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ProfileDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfileDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If the binding class for item_exam_detail is not a ProfileDetailBaseBinding, this cast
        // throws ClassCastException.
        return (ProfileDetailBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_exam_detail, root, attachToRoot, bindingComponent);
    }
}
