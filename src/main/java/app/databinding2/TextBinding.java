/*
 * Holds one text view for a data-bound layout and passes the remaining constructor arguments
 * straight to ViewDataBinding, so subclasses only supply the view they looked up.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                     AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
