/*
 * Declares the views of a screen with a shared top bar, a refreshable area holding three lists and
 * a stub for an empty state. An implementation class fills these fields once after the layout is
 * inflated. The field include holds the same object as commonTopBack under a second name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRefreshBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBinding commonTopBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView middleList;

  @NonNull
  public final RecyclerView bottomList;

  /**
   * The stub's content does not exist until it is inflated, so read it through the proxy rather
   * than assuming a view is present.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  /** The library screen's name for commonTopBack. */
  @NonNull
  public final CommonTopBackBinding include;

  public FragmentRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBinding commonTopBack, SmartRefreshLayout refreshLayout, RecyclerView topList,
      RecyclerView middleList, RecyclerView bottomList, ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopBack = commonTopBack;
    this.refreshLayout = refreshLayout;
    this.topList = topList;
    this.middleList = middleList;
    this.bottomList = bottomList;
    this.emptyStub = emptyStub;
    this.include = commonTopBack;
  }
}
