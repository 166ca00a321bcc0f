/*
 * Holds two ImageFilterView fields and a TextView from the image filter item layout, and inflates
 * that layout into a binding of this type. Both inflate overloads end in inflateInternal with
 * LayoutIds.image_filter_item; the shorter one supplies the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class ImageFilterBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final ImageFilterView secondImageFilter;

  @NonNull
  public final TextView textView;

  /**
   * The second filter view comes last in the arguments. Both filters share one type, so callers
   * must keep this order or the two views trade places.
   */
  public ImageFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageFilter, TextView textView, ImageFilterView secondImageFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilter = imageFilter;
    this.textView = textView;
    this.secondImageFilter = secondImageFilter;
  }

  @NonNull
  public static ImageFilterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageFilterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout producing a subclass of this type. When attachToRoot is true,
    // the new view is added to root.
    return (ImageFilterBaseBinding)inflateInternal(inflater, LayoutIds.image_filter_item, root, attachToRoot, component);
  }
}
