/*
 * Holds the views of a banner header screen as public final references for screens and subclasses.
 * A subclass finds each view and passes it to the single constructor, which stores them all. The
 * constructor also copies rightIcon into ivUpload, so both names refer to one view object and a
 * change through either affects the same icon. The abstract binding methods of ViewDataBinding are
 * left to subclasses such as BannerFullBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.core.widget.BannerIndicatorView;
import com.youth.banner.Banner;

public abstract class BannerHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final BannerIndicatorView bannerIndicator;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecycler;

    /**
     * Wraps a ViewStub, whose layout is inflated only on demand.
     */
    @NonNull
    public final ViewStubProxy stubView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    /** The upload icon: the home screen's name for rightIcon. */
    @NonNull
    public final AppCompatImageView ivUpload;

    public BannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, BannerIndicatorView bannerIndicator, ImageView coverImage,
        AppCompatImageView leftIcon, AppCompatImageView rightIcon,
        SmartRefreshLayout refreshLayout, RecyclerView recyclerView, RecyclerView secondRecycler,
        ViewStubProxy stubView, TabLayout tabLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
        this.coverImage = coverImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.secondRecycler = secondRecycler;
        this.stubView = stubView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        // Assigned from the same argument as rightIcon, and both fields are final, so ivUpload and
        // rightIcon are always the same object.
        this.ivUpload = rightIcon;
    }
}
