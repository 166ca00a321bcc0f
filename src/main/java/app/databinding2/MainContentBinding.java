/*
 * Holds the typed views of the main content layout (an icon, two images and three texts) in a
 * ViewDataBinding, and adds static inflate methods. Both inflate forms reach inflateInternal with
 * LayoutRes.mainContentLayout. inflateInternal returns the concrete binding the data binding
 * library creates for that layout, and that binding fills these fields through the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import calendar.LayoutRes;

public abstract class MainContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ImageFilterView imageStart;

  @NonNull
  public final ImageFilterView imageEnd;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView bodyText;
    /**
     * These are aliases, not separate views. The constructor sets ivCheck to iconView and ivRedDot
     * to imageEnd.
     */
    public final AppCompatImageView ivCheck;
    public final ImageFilterView ivRedDot;

  public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ImageFilterView imageStart, ImageFilterView imageEnd,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
        this.ivCheck = iconView;
        this.ivRedDot = imageEnd;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil. That component is null unless the app
    // has installed one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's result a MainContentBinding. The passed
    // parent and attach flag reach the library unchanged.
    return ViewDataBinding.<MainContentBinding>inflateInternal(inflater, LayoutRes.mainContentLayout, parent, attachToParent, component);
  }
}
