/*
 * Holds the views of a card list item: the card, an image, a container and two text views. Each is
 * a final field set once by the constructor from views an implementation class supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemCardBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Arguments are stored exactly as given, with no casting or checks.
   */
  public ItemCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView image, LinearLayout container, TextView title,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
