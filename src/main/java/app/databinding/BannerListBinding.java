/*
 * Holds the views of a list screen framed by a top banner and a bottom banner, with a header bar
 * that is itself a nested binding. The constructor stores each argument and copies headerBar into
 * include, so both names reach the same nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import app.binding.CommonTopBackBinding;

public abstract class BannerListBinding extends ViewDataBinding {

    @NonNull
    public final BGABanner topBanner;

    @NonNull
    public final CommonTopBackBinding headerBar;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final BGABanner bottomBanner;

    /** The teaching detail screen's name for headerBar. */
    public final CommonTopBackBinding include;

    public BannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BGABanner topBanner, CommonTopBackBinding headerBar, RecyclerView listView,
        BGABanner bottomBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBanner = topBanner;
        this.headerBar = headerBar;
        this.listView = listView;
        this.bottomBanner = bottomBanner;
        // include has no @NonNull mark, but it is non-null whenever headerBar is.
        this.include = headerBar;
    }
}
