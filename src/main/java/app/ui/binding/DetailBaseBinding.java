/*
 * Holds the views of a detail screen layout as final fields for a data-binding subclass to fill;
 * the constructor takes the root, the local field count and each view, and stores them. The
 * included top-back bar is kept under two names, backBinding and include, which point at the same
 * object, so code may use either.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBinding backBinding;
  public final CommonTopBackBinding include;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments come in an order unlike the field declarations, and a subclass must keep it. Four
   * TextViews and two ImageViews share types, so a swap would compile but bind the wrong view.
   */
  public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, FragmentContainerView fragmentContainer, TextView titleView,
      CommonTopBackBinding backBinding, ImageView leftIcon, ImageView rightIcon,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.fragmentContainer = fragmentContainer;
    this.titleView = titleView;
    this.backBinding = backBinding;
    this.include = backBinding;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
