/*
 * Holds typed references to the views of the content page layout: an avatar, an icon, a title, a
 * fragment container, an inner container and an arrow image. The inflate methods build the layout
 * detached from any parent. mViewModel is a public, non-final slot that the subclass fills through
 * setViewModel.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.base.CoreApplication;
import app.chat.share.LayoutRes;

public abstract class ContentPageBinding extends ViewDataBinding {
  public final AppCompatImageView ivAvatar;

  public final AppCompatImageView ivIcon;

  public final TextView tvTitle;

  public final FragmentContainerView fragmentContainer;

  /**
   * Starts null until setViewModel stores a value.
   */
  public CoreApplication mViewModel;

  public final ConstraintLayout layoutRoot;

  public final AppCompatImageView ivArrow;

  /** The chat screen names ivArrow for its orbit entry. */
  public final AppCompatImageView ivOrbit;

  /**
   * layoutRoot is an inner container, not the root view; it is the view that receives the status
   * bar padding in the subclass.
   */
  public ContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivIcon, TextView tvTitle,
      FragmentContainerView fragmentContainer, ConstraintLayout layoutRoot,
      AppCompatImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.fragmentContainer = fragmentContainer;
    this.layoutRoot = layoutRoot;
    this.ivArrow = ivArrow;
    this.ivOrbit = ivArrow;
  }

  public static ContentPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ContentPageBinding inflate(LayoutInflater inflater, Object component) {
    return (ContentPageBinding)ViewDataBinding.<ContentPageBinding>inflateInternal(inflater, LayoutRes.content_page, null, false, component);
  }
}
