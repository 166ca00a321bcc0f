/*
 * Binds a search layout with a search view, a pull-to-refresh list, a text and a view stub wrapped
 * in a proxy, and creates it detached from any parent through the static helpers.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import calendar.LayoutRes;

public abstract class SearchRefreshBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Wraps the view stub; its binding is null until the stub is inflated, which
   * SearchRefreshBindingImpl checks before running it.
   */
  public final ViewStubProxy stubProxy;

  public final TextView emptyText;

  /** The list under the name the cloud search screen uses. */
  public final RecyclerView rvSearch;

  public SearchRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, SearchView searchView,
      ViewStubProxy stubProxy, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.stubProxy = stubProxy;
    this.emptyText = emptyText;
    // rvSearch is the same RecyclerView as recyclerView, assigned from the same argument.
    this.rvSearch = recyclerView;
  }

  public static SearchRefreshBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchRefreshBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the caller attaches the returned root.
    return (SearchRefreshBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.search_refresh, null, false, component);
  }
}
