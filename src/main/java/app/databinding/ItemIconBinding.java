/*
 * Holds an icon list item's image, layout and title. It exposes image and container as second
 * names for icon and layout, so both sets of callers share the same views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  /** The same views under the names the cloud folder list uses. */
  public final LinearLayout container;
  public final ImageView image;

  public ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout layout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layout = layout;
    this.title = title;
    // container and image are assigned the same arguments as layout and icon.
    this.container = layout;
    this.image = icon;
  }
}
