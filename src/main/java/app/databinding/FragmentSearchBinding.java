/*
 * Declares the abstract binding for the fragment_search layout: seventeen final view references,
 * including a nested FlowLayoutBinding and a ViewStubProxy, which a concrete subclass fills once
 * from the mapped view tree. Callers get an instance only through the static inflate methods.
 * These inflate the layout without a parent and let the data binding library construct the
 * concrete class. No expressions or variables live here, so the fields are the whole contract.
 * Subclasses such as SearchActivityBinding must pass the views in the constructor's parameter
 * order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.LayoutIds;

public abstract class FragmentSearchBinding extends ViewDataBinding {

  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout containerMain;

  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout containerSearch;

  @NonNull public final android.widget.FrameLayout frameContent;

  /**
   * A nested binding rather than a view; its pending bindings are tracked separately from this
   * one's.
   */
  @NonNull public final FlowLayoutBinding includeTopBack;

  @NonNull public final androidx.constraintlayout.utils.widget.ImageFilterView imageFilter;

  @NonNull public final Layer layerTop;

  @NonNull public final Layer layerBottom;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final RecyclerView recyclerHistory;

  @NonNull public final RecyclerView recyclerResult;

  @NonNull public final RecyclerView recyclerHot;

  @NonNull public final androidx.appcompat.widget.SearchView searchView;

  /**
   * Wraps a ViewStub; the inflated view and any binding behind it exist only after the stub has
   * been inflated.
   */
  @NonNull public final ViewStubProxy emptyStub;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView actionText;

  /**
   * Each argument is stored unchanged in the field of the same name; _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  public FragmentSearchBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout containerMain,
      final ConstraintLayout containerSearch, final FrameLayout frameContent,
      final FlowLayoutBinding includeTopBack, final ImageFilterView imageFilter, final Layer layerTop,
      final Layer layerBottom, final SmartRefreshLayout refreshLayout,
      final RecyclerView recyclerHistory, final RecyclerView recyclerResult,
      final RecyclerView recyclerHot, final SearchView searchView, final ViewStubProxy emptyStub,
      final TabLayout tabLayout, final AppCompatTextView titleText,
      final AppCompatTextView subtitleText, final AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.containerSearch = containerSearch;
    this.frameContent = frameContent;
    this.includeTopBack = includeTopBack;
    this.imageFilter = imageFilter;
    this.layerTop = layerTop;
    this.layerBottom = layerBottom;
    this.refreshLayout = refreshLayout;
    this.recyclerHistory = recyclerHistory;
    this.recyclerResult = recyclerResult;
    this.recyclerHot = recyclerHot;
    this.searchView = searchView;
    this.emptyStub = emptyStub;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return FragmentSearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with a null parent and no attach, so the root gets no LayoutParams from a parent
    // and the caller must add it to a container itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, LayoutIds.fragment_search, null, false, component);
  }
}
