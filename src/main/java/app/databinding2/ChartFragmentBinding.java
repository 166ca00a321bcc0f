/*
 * Declares the view handles of the chart screen layout, which a generated subclass fills from the
 * inflated view tree. The constructor receives each view already resolved and stores three of them
 * a second time under other names, so both names point at one object. The static inflate methods
 * inflate the layout without a parent through the data binding runtime, which builds the concrete
 * subclass. mViewModel holds whatever the subclass's setter is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CoreApplication;
import calendar.LayoutRes;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView labelFirst;

  @NonNull
  public final AppCompatTextView labelSecond;

  @NonNull
  public final AppCompatTextView labelThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewStubProxy stubHolder;

  /** The names the statistics screen uses: the subject choice (the view in subtitleView), the refresh layout, the empty stub. */
  public final TextView commonTvRight;
  public final SmartRefreshLayout refresh;
  public final ViewStubProxy stubEmpty;

  /**
   * Written by the subclass's setViewModel, which only assigns it and leaves the dirty flags
   * untouched.
   */
  public CoreApplication mViewModel;

  public ChartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartView chartView, AppCompatImageView imageView, TextView subtitleView,
      TextView titleView, ConstraintLayout rootLayout, NestedScrollView scrollView,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ViewStubProxy stubHolder,
      AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stubHolder = stubHolder;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    // Aliases come from the same parameters, so subtitleView and commonTvRight, refreshLayout and
    // refresh, and stubHolder and stubEmpty are one object each; changing a field's source means
    // changing its alias too.
    this.commonTvRight = subtitleView;
    this.refresh = refreshLayout;
    this.stubEmpty = stubHolder;
  }

  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
    // container until the caller adds it to one.
    return ViewDataBinding.<ChartFragmentBinding>inflateInternal(inflater, LayoutRes.CHART_FRAGMENT, null, false, bindingComponent);
  }
}
