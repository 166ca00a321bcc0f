/*
 * Declares the views of a header-and-list screen, plus a CoreApplication variable, for a subclass
 * to fill. The constructor stores each view and also stores four of them again under second names,
 * so both names point at the same view. The static inflate methods create the layout through the
 * data binding library and return the result cast to this type.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView actionIcon;
    public final android.widget.LinearLayout footerLayout;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.databinding.ViewStubProxy stubContainer;
    public final android.widget.LinearLayout llClass;
    public final androidx.appcompat.widget.AppCompatImageView commonIvRight;
    public final androidx.appcompat.widget.AppCompatImageView ivTriangle;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    // variables
    public app.base.CoreApplication viewModel;

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backButton
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatImageView actionIcon
        , android.widget.LinearLayout footerLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.databinding.ViewStubProxy stubContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.actionIcon = actionIcon;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.stubContainer = stubContainer;
        // llClass, commonIvRight, ivTriangle and refresh refer to the same objects as
        // footerLayout, actionIcon, closeButton and refreshLayout, respectively.
        this.llClass = footerLayout;
        this.commonIvRight = actionIcon;
        this.ivTriangle = closeButton;
        this.refresh = refreshLayout;
    }

    public static ListHeaderBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the app-wide default component, which is null if none has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListHeaderBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent; the cast fails if the layout maps to a different binding class.
        return (ListHeaderBinding) ViewDataBinding.inflateInternal(inflater, calendar.LayoutRes.layout_list_header, null, false, component);
    }
}
