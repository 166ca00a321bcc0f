/*
 * Holds a LinearLayout container with title, value and unit texts in a ViewDataBinding, plus three
 * alias fields. The constructor stores each view once and points the aliases at the same three
 * texts.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  /** The same views under the names the cloud image more-menu uses. */
  public final TextView tvShare, tvEditor, tvDelete;

  public SummaryBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView titleText, TextView valueText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
    // The aliases follow argument order: tvShare is titleText, tvEditor is valueText and tvDelete
    // is unitText. Both names therefore edit the same three views.
    this.tvShare = titleText;
    this.tvEditor = valueText;
    this.tvDelete = unitText;
  }
}
