/*
 * Holds the views of the LayoutIds.fragment_work_detail layout and inflates it. Among these views
 * are two RecyclerViews, an edit field, a button and a ViewStubProxy for content that is inflated
 * only on demand. A subclass hands in fifteen views, and the constructor stores them under generic
 * names. It then gives fourteen of them a second name that refers to the same object; noteText is
 * the only one left with a single name. The inflate overloads supply defaults and end in
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import app.ids.LayoutIds;

/**
 * Holds the bound views of the layout that NestedScrollPageBinding maps; subclasses pass them in this order.
 */
public abstract class NestedScrollBindingBase extends ViewDataBinding  {

    public final AppCompatButton actionButton;
    public final MaterialCardView infoCard;
    public final AppCompatEditText inputEdit;
    public final LinearLayout contentLayout;
    public final RecyclerView primaryList;
    public final RecyclerView gridView;
    /**
     * This field wraps a ViewStub rather than a view. The stubbed content exists only after the
     * stub is inflated, and until then the proxy's getRoot() is null, so code touching it should
     * check isInflated() first. emptyStub is the same proxy.
     */
    public final ViewStubProxy stubEmpty;
    public final AppCompatTextView hintText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView headerText;
    public final TextView bodyText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView statusText;
    public final ViewStubProxy emptyStub;
    public final RecyclerView rvWorkImages;
    public final RecyclerView rvStudentImages;
    public final AppCompatButton btnSubmit;
    public final MaterialCardView cardInfo;
    public final AppCompatEditText etRemark;
    public final LinearLayout layoutSubmit;
    public final TextView tvTitle;
    public final TextView tvCreateTime;
    public final TextView tvDeadline;
    public final TextView tvClassName;
    public final AppCompatTextView tvRequirement;
    public final TextView viewMore;
    public final TextView layoutTypeTip;

    /**
     * The two RecyclerViews share a type, and so do the seven trailing TextViews. Swapping them in
     * a subclass call compiles, yet it binds rvWorkImages, rvStudentImages or a tv* alias to the
     * wrong view.
     */
    public NestedScrollBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , MaterialCardView infoCard
        , AppCompatEditText inputEdit
        , LinearLayout contentLayout
        , RecyclerView primaryList
        , RecyclerView gridView
        , ViewStubProxy stubEmpty
        , AppCompatTextView hintText
        , TextView labelText
        , TextView noteText
        , TextView headerText
        , TextView bodyText
        , TextView detailText
        , TextView footerText
        , TextView statusText
        ) {
        // _localFieldCount goes straight to ViewDataBinding; nothing else here uses it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.infoCard = infoCard;
        this.inputEdit = inputEdit;
        this.contentLayout = contentLayout;
        this.primaryList = primaryList;
        this.gridView = gridView;
        this.stubEmpty = stubEmpty;
        this.hintText = hintText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.statusText = statusText;
        // Some pairings are easy to misread: tvCreateTime is statusText and tvDeadline is
        // bodyText, while tvClassName is detailText and viewMore is footerText. A change made
        // through either name shows through the other.
        this.emptyStub = stubEmpty;
        this.rvWorkImages = primaryList;
        this.rvStudentImages = gridView;
        this.btnSubmit = actionButton;
        this.cardInfo = infoCard;
        this.etRemark = inputEdit;
        this.layoutSubmit = contentLayout;
        this.tvTitle = headerText;
        this.tvCreateTime = statusText;
        this.tvDeadline = bodyText;
        this.tvClassName = detailText;
        // tvRequirement keeps the AppCompatTextView type of hintText, unlike the other tv*
        // aliases, which are plain TextView.
        this.tvRequirement = hintText;
        this.viewMore = footerText;
        this.layoutTypeTip = labelText;
    }

    public static NestedScrollBindingBase inflate(LayoutInflater inflater) {
        // Uses a null root and attachToRoot false, so the returned hierarchy has no parent yet.
        return inflate(inflater, null, false);
    }
    public static NestedScrollBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NestedScrollBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException unless the binding that DataBindingUtil creates for
        // fragment_work_detail is a NestedScrollBindingBase subclass.
        return (NestedScrollBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_work_detail, root, attachToRoot, bindingComponent);
    }
}
