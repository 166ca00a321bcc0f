/*
 * Declares the view fields and inflation entry points for the content layout, exposing each view
 * under two names that point at the same object. Subclasses supply the concrete binding. inflate
 * goes through the data binding library with no parent and without attaching, so the caller must
 * add the returned root to a view tree itself.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBinding topCalendarBack;
  public final CommonTopBackBinding include;

  @NonNull
  public final SmartRefreshLayout refreshLayout;
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewStubProxy contentStub;
  public final ViewStubProxy stubEmpty;

  @NonNull
  public final TabLayout tabLayout;
  public final TabLayout tabStatus;

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBinding topCalendarBack, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, ViewStubProxy contentStub, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each pair of fields is assigned from one argument, so topCalendarBack and include,
    // refreshLayout and refresh, contentStub and stubEmpty, and tabLayout and tabStatus are always
    // the same references.
    this.topCalendarBack = topCalendarBack;
    this.include = topCalendarBack;
    this.refreshLayout = refreshLayout;
    this.refresh = refreshLayout;
    this.recyclerView = recyclerView;
    this.contentStub = contentStub;
    this.stubEmpty = contentStub;
    this.tabLayout = tabLayout;
    this.tabStatus = tabLayout;
  }

  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered through DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentBinding>inflateInternal(inflater, LayoutRes.content, null, false, component);
  }
}
