/*
 * Base binding for a list page with an app bar, header and footer, two images, an included top
 * bar, two recycler views inside a refresh layout, and five texts. The static inflate methods
 * build the subclass for LayoutIds.listPageLayout through the data binding library and cast the
 * result to this type. The constructor stores every view once, and three extra fields reuse the
 * same view objects under second names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class AbstractListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView avatarView;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView bannerView;
    @NonNull
    public final app.binding.CommonTopBackBinding includedTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gridView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * ifvCover, rvImages and tvWorkDic are not separate views. The constructor sets them to the
     * same objects as avatarView, gridView and statusText, so a change made through either name
     * shows on the same view.
     */
    public final androidx.constraintlayout.utils.widget.ImageFilterView ifvCover;
    public final androidx.recyclerview.widget.RecyclerView rvImages;
    public final android.widget.TextView tvWorkDic;

    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView avatarView
        , androidx.constraintlayout.utils.widget.ImageFilterView bannerView
        , app.binding.CommonTopBackBinding includedTop
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.recyclerview.widget.RecyclerView gridView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView nameText
        , android.widget.TextView dateText
        , android.widget.TextView countText
        , android.widget.TextView statusText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.avatarView = avatarView;
        this.bannerView = bannerView;
        this.includedTop = includedTop;
        this.listView = listView;
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
        this.nameText = nameText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.ifvCover = avatarView;
        this.rvImages = gridView;
        this.tvWorkDic = statusText;
    }
    /**
     * When no component is given, the process-wide default set through DataBindingUtil is used,
     * which is null if none was set.
     */
    @NonNull
    public static AbstractListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container and the caller must add it to a view hierarchy. The cast succeeds only if the
        // layout's binding class extends this one.
        return (AbstractListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.listPageLayout, null, false, component);
    }
}
