/*
 * Abstract data binding for the main page. It holds an app bar, a header with images and layers, a
 * list inside a refresh layout and a scroll view, an empty-state stub, and several text views.
 * Subclasses pass every view to the constructor. Four extra public fields repeat existing views
 * under other names, so two sets of names reach the same objects. inflate goes through
 * ViewDataBinding.inflateInternal with no parent, and mViewModel is a public field that this class
 * never assigns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.CoreApplication;
import app.home.LayoutIds;

/**
 * Binding: MainPageBinding.
 */
public abstract class MainPageBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ConstraintLayout root;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView moreIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView avatarIcon;
    public final ImageFilterView topImage;
    public final ImageFilterView coverImage;
    public final Layer topLayer;
    public final Layer bottomLayer;
    public final NestedScrollView scrollView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView listView;
    /**
     * A ViewStubProxy, not a view: the stub's layout exists only after it is inflated, and
     * isInflated and getBinding report whether that has happened.
     */
    public final ViewStubProxy emptyStub;
    public final AppCompatTextView nameText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView footerText;
    /** The same views under the names CollegeChoiceActivity binds. */
    public final TextView commonTvRight;
    public final RecyclerView rvList;
    public final AppCompatImageView ivBottom;
    public final Layer layerInternational;
    /**
     * The constructor does not assign this field, so it stays null until a caller sets it.
     */
    public CoreApplication mViewModel;
    public MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ConstraintLayout root, AppCompatImageView backIcon, AppCompatImageView shareIcon, AppCompatImageView moreIcon, TextView titleText, TextView subtitleText, ConstraintLayout headerLayout, AppCompatImageView avatarIcon, ImageFilterView topImage, ImageFilterView coverImage, Layer topLayer, Layer bottomLayer, NestedScrollView scrollView, SmartRefreshLayout refreshLayout, RecyclerView listView, ViewStubProxy emptyStub, AppCompatTextView nameText, AppCompatTextView infoText, AppCompatTextView actionText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.root = root;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.avatarIcon = avatarIcon;
        this.topImage = topImage;
        this.coverImage = coverImage;
        this.topLayer = topLayer;
        this.bottomLayer = bottomLayer;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.emptyStub = emptyStub;
        this.nameText = nameText;
        this.infoText = infoText;
        this.actionText = actionText;
        this.footerText = footerText;
        // commonTvRight aliases subtitleText, rvList aliases listView, ivBottom aliases
        // avatarIcon, and layerInternational aliases topLayer. Changes made through either name
        // act on the same object.
        this.commonTvRight = subtitleText;
        this.rvList = listView;
        this.ivBottom = avatarIcon;
        this.layerInternational = topLayer;
    }
    public static MainPageBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent registered on DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainPageBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself. The cast fails if main_page resolves to another binding class.
        return (MainPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.main_page, null, false, component);
    }
}
