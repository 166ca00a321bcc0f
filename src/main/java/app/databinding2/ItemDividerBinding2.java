/*
 * Holds the title text and divider view of a divider item in a ViewDataBinding. A concrete
 * subclass supplies both views, and the constructor stores them once.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  public ItemDividerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerView = dividerView;
  }
}
