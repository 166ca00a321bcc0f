/*
 * Abstract holder for a search screen, storing the constructor's arguments: a root
 * ConstraintLayout, an image, two Layer groups, a SmartRefreshLayout, three RecyclerViews, a
 * SearchView, a ViewStubProxy and three text views. Four fields are second names for views already
 * held, so each such pair refers to one object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A search header binding.
 */
public abstract class SearchHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageFilterView imageFilter;
    public final Layer layerFirst;
    public final Layer layerSecond;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerViewFirst;
    public final RecyclerView recyclerViewSecond;
    public final RecyclerView recyclerViewThird;
    /**
     * Typed as the appcompat SearchView, not the platform android.widget.SearchView.
     */
    public final SearchView searchView;
    /**
     * Kept as a ViewStubProxy so the stub's inflated layout and its binding can be reached after
     * inflation.
     */
    public final ViewStubProxy viewStub;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final AppCompatTextView actionText;
    /** The search screen's names: the notes area, its book and image groups, the refresh layout. */
    public final ConstraintLayout clAi;
    public final Layer layerBook;
    public final Layer layerImage;
    public final SmartRefreshLayout refresh;

    /**
     * Takes thirteen views; the four aliases are not parameters but extra references to these
     * arguments.
     */
    public SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootLayout, ImageFilterView imageFilter, Layer layerFirst,
                               Layer layerSecond, SmartRefreshLayout refreshLayout,
                               RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond,
                               RecyclerView recyclerViewThird, SearchView searchView,
                               ViewStubProxy viewStub, AppCompatTextView titleText, TextView subtitleText,
                               AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageFilter = imageFilter;
        this.layerFirst = layerFirst;
        this.layerSecond = layerSecond;
        this.refreshLayout = refreshLayout;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.searchView = searchView;
        this.viewStub = viewStub;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        // clAi refers to the rootLayout argument, layerBook and layerImage to the two Layer
        // arguments, and refresh to refreshLayout; since all are final, each pair stays identical
        // for the binding's lifetime.
        this.clAi = rootLayout;
        this.layerBook = layerFirst;
        this.layerImage = layerSecond;
        this.refresh = refreshLayout;
    }
}
