/*
 * Abstract data binding for the refresh_list layout: a nested action bar binding, a
 * SmartRefreshLayout, a RecyclerView and a ViewStubProxy for a view inflated later. Four more
 * fields are second names that the constructor sets to the same objects. topCalendarBack and
 * include share navBar, contentStub shares emptyStub, and refresh shares refreshLayout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import calendar.LayoutRes;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarBinding navBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The proxy wraps a ViewStub, and its root view is only available once the stub has been
   * inflated.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  public final ActionBarBinding topCalendarBack;

  public final ViewStubProxy contentStub;
    public final ActionBarBinding include;
    public final SmartRefreshLayout refresh;

  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding navBar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyStub = emptyStub;
    this.topCalendarBack = navBar;
    this.contentStub = emptyStub;
        this.include = navBar;
        this.refresh = refreshLayout;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, so the root carries no container layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, LayoutRes.refresh_list, null, false, component);
  }
}
