/*
 * Abstract holder for an image view and a label. A subclass passes the views found in its layout,
 * together with its observed-field count, to ViewDataBinding, and the views are then fixed in
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final TextView label;

  public FilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView filterImage, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImage = filterImage;
    this.label = label;
  }
}
