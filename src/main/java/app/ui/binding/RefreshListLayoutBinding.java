package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;
import app.ids.LayoutIds;

/**
 * Holds the bound views of the layout that RefreshListScreenBinding maps; subclasses pass them in this order.
 */
public abstract class RefreshListLayoutBinding extends ViewDataBinding  {

    public final AppBarLayout appBar;
    public final ConstraintLayout appBarContent;
    public final ConstraintLayout footerLayout;
    public final ImageFilterView contentImage;
    public final ImageFilterView headerImage;
    public final CommonTopBackBinding includedTop;
    public final RecyclerView contentList;
    public final RecyclerView headerList;
    public final SmartRefreshLayout refreshLayout;
    public final TextView headerText;
    public final TextView contentText;
    public final TextView titleText;
    public final TextView contentSubText;
    public final TextView headerSubText;

    public RefreshListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout appBarContent
        , ConstraintLayout footerLayout
        , ImageFilterView contentImage
        , ImageFilterView headerImage
        , CommonTopBackBinding includedTop
        , RecyclerView contentList
        , RecyclerView headerList
        , SmartRefreshLayout refreshLayout
        , TextView headerText
        , TextView contentText
        , TextView titleText
        , TextView contentSubText
        , TextView headerSubText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appBarContent = appBarContent;
        this.footerLayout = footerLayout;
        this.contentImage = contentImage;
        this.headerImage = headerImage;
        this.includedTop = includedTop;
        this.contentList = contentList;
        this.headerList = headerList;
        this.refreshLayout = refreshLayout;
        this.headerText = headerText;
        this.contentText = contentText;
        this.titleText = titleText;
        this.contentSubText = contentSubText;
        this.headerSubText = headerSubText;
    }

    public static RefreshListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static RefreshListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RefreshListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RefreshListLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_user_work_info, root, attachToRoot, bindingComponent);
    }
}
