/*
 * Abstract holder for two images, a container, a RecyclerView and a title. Subclasses such as
 * ItemRowBinding pass views they map from their layout, in the constructor's parameter order, into
 * these final fields. Flags and rebinding are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must follow this parameter order; ItemRowBinding, for example, takes imageLeft from
   * slot 4 and imageRight from slot 2.
   */
  public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, LinearLayout container,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
