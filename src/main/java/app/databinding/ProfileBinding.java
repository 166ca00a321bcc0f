/*
 * Abstract base for the profile-style layout. It holds eleven views, a ViewStubProxy, and the
 * CoreApplication value mVm, which a subclass such as DetailBinding stores through setViewModel.
 * Two extra fields alias views already held, so shareButton and closeButton can also be reached
 * under other names. The static inflate methods inflate LayoutIds.profile through
 * ViewDataBinding.inflateInternal with no parent; the one-argument form uses the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CoreApplication;

import app.home.LayoutIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ViewStubProxy stubView;

  /**
   * Stays null until a subclass assigns a view model.
   */
  public CoreApplication mVm;

  /** The same views under the names the cloud drive screen uses. */
  public final AppCompatImageView commonIvRight;
  public final AppCompatImageView ivCloudSearch;

  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, AppCompatImageView backButton, AppCompatImageView shareButton,
      TextView titleText, TextView subtitleText, ConstraintLayout footerLayout,
      AppCompatImageView closeButton, SmartRefreshLayout refreshLayout, RecyclerView listView,
      RecyclerView gridView, RecyclerView tagList, ViewStubProxy stubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.closeButton = closeButton;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.gridView = gridView;
    this.tagList = tagList;
    this.stubView = stubView;
    // The aliases hold the same view objects, so a change made through either name affects one
    // view.
    this.commonIvRight = shareButton;
    this.ivCloudSearch = closeButton;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, LayoutIds.profile, null, false, component);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
