/*
 * Abstract data binding for the item_footer layout that exposes a divider view and a title text;
 * the static inflate overloads create it through the data binding library, optionally inside a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.LayoutIds;

public abstract class ItemFooterBinding extends ViewDataBinding {

  @NonNull public final View divider;
  /** The divider under the name MajorAdapter binds. */
  @NonNull public final View line;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView titleText;

  public ItemFooterBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View divider, final AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    // Gets the same view object as divider, not a second view, so a change made through either
    // field affects one widget.
    this.line = divider;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Delegates with the default component, which is null unless the app has set one.
    return ItemFooterBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // When attachToParent is false, parent only supplies the root's LayoutParams; when true, the
    // root is also added to it.
    return ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, LayoutIds.item_footer, parent, attachToParent, component);
  }
}
