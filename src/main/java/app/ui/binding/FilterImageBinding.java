/*
 * Holds typed references to the two image views and two text views of the filter image layout, and
 * inflates that layout through the data binding library. A concrete subclass resolves the views
 * and passes them to the constructor. Both inflate overloads accept a parent and an attach flag,
 * and the shorter one supplies the default binding component.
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

public abstract class FilterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView leftImage;

  @NonNull
  public final ImageFilterView rightImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public FilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView leftImage, ImageFilterView rightImage,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static FilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, the parent only supplies layout params, and
    // the caller still has to add the view itself.
    return ViewDataBinding.<FilterImageBinding>inflateInternal(inflater, LayoutIds.filterImage, root, attachToRoot, component);
  }
}
