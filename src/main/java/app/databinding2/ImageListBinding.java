/*
 * Binds a layout with two image filter views, two icons, a nested recycler, a spacer, and title
 * and subtitle texts. Besides these fields it exposes four more names that point at the same view
 * objects, so code using either name reaches the same widget. The static inflate methods take an
 * optional parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import calendar.LayoutRes;

public abstract class ImageListBinding extends ViewDataBinding {

  public final ImageFilterView leftImage;

  public final ImageFilterView rightImage;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final RecyclerView recyclerView;

  public final Space spacer;

  public final AppCompatTextView titleText;

  public final TextView subtitleText;
    /**
     * Alias of leftIcon, set in the constructor.
     */
    public final AppCompatImageView ivDotBgPre;
    /**
     * Alias of leftImage.
     */
    public final ImageFilterView ivLineTop;
    /**
     * Alias of rightImage.
     */
    public final ImageFilterView ivLine;
    /**
     * Alias of subtitleText; changing text or visibility through either field affects the one
     * view.
     */
    public final TextView tvDeleteAlert;

  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView leftImage, ImageFilterView rightImage, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, RecyclerView recyclerView, Space spacer,
      AppCompatTextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
        // The aliases are assigned from the same parameters as the primary fields, and all are
        // final, so each pair holds one reference and can never diverge.
        this.ivDotBgPre = leftIcon;
        this.ivLineTop = leftImage;
        this.ivLine = rightImage;
        this.tvDeleteAlert = subtitleText;
  }

  public static ImageListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent such as the RecyclerView with attachToRoot false lets LayoutInflater apply
   * the root's layout_ parameters without adding the view, as an adapter needs when it creates a
   * view holder.
   */
  public static ImageListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ImageListBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.image_list, root, attachToRoot, component);
  }
}
