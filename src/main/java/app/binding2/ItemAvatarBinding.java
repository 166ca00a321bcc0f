/*
 * Holds the icon and text views of an item layout. It declares no inflate methods; the subclass
 * fills both fields through the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAvatarBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final TextView tvText;

  public ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }
}
