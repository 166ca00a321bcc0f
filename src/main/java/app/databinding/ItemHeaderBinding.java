/*
 * Keeps the four views of a header list item: a filtered image, a selection image, the container
 * and a title. The constructor stores each once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  /**
   * In ItemHeaderBindingImpl the container argument is the layout's root view itself.
   */
  public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageFilter, AppCompatImageView ivSelect, LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilter = imageFilter;
    this.ivSelect = ivSelect;
    this.container = container;
    this.title = title;
  }
}
