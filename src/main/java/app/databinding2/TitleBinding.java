/*
 * Exposes the text and image views of the title layout and inflates it through the data binding
 * library, using either the default component or one passed in.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import calendar.LayoutRes;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  /**
   * Arguments come image first and text second, the reverse of the field order; the differing
   * types keep a swapped call from compiling.
   */
  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
  }

  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
                                     @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot go through unchanged, so a null root
    // with attachToRoot false gives a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
                                     @Nullable ViewGroup root, boolean attachToRoot,
                                     @Nullable Object component) {
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, LayoutRes.title, root, attachToRoot, component);
  }

}
