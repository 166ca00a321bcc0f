/*
 * Stores the four views of a statistic item, an icon, an info layout, a title and a value text,
 * each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public ItemStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout infoLayout, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.title = title;
    this.value = value;
  }
}
