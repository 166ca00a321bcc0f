/*
 * Holds the typed views of a detail panel layout, one image and three texts, in a ViewDataBinding
 * subclass. A concrete subclass finds the views and passes them to the constructor, which stores
 * each one once. The base class keeps the root and the count of observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  public DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
