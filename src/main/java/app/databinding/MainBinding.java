/*
 * Abstract binding for the main layout that holds eight views passed in by a concrete subclass,
 * together with two extra fields that point at two of those views. Both inflate methods end in
 * inflateInternal with LayoutIds.main, no parent and no attachment. The one-argument form uses the
 * default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solrivan.core.widget.NestedScrollWebView;

import app.home.LayoutIds;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ImageFilterView bannerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView countView;

    @NonNull
    public final NestedScrollWebView webView;
    /** The excellent work screen's names for recyclerView and countView. */
    public final RecyclerView rvList;
    public final AppCompatTextView tvSource;

    /**
     * Arguments are stored in the same order they are declared, so a subclass must pass views in
     * this exact sequence.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconView
            , ImageFilterView bannerView
            , RecyclerView recyclerView
            , TabLayout tabLayout
            , AppCompatTextView titleView
            , AppCompatTextView subtitleView
            , AppCompatTextView countView
            , NestedScrollWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.bannerView = bannerView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.webView = webView;
        // The alias fields are assigned from the same arguments as recyclerView and countView, so
        // each pair always refers to one object.
        this.rvList = recyclerView;
        this.tvSource = countView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the current default component from DataBindingUtil, which may be null if none
        // was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the view comes back detached and
        // without parent layout params. The cast assumes the mapper binds LayoutIds.main to a
        // subclass of this type.
        return (MainBinding) ViewDataBinding.<MainBinding>inflateInternal(inflater,
                LayoutIds.main, null, false, bindingComponent);
    }
}
