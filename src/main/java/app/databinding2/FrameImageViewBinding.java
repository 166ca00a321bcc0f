/*
 * Stores a frame container and the one image filter view inside it, with no inflate helper of its
 * own; instances come from FrameImageViewBindingImpl, which maps both views from an inflated tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageViewBinding extends ViewDataBinding {

  public final FrameLayout frameContainer;

  public final ImageFilterView filterImage;

  public FrameImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageFilterView filterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.filterImage = filterImage;
  }
}
