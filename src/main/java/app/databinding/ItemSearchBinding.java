/*
 * Gives typed access to a search result item's image and label. It creates the binding by
 * inflating item_search through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.LayoutIds;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final AppCompatTextView label;

  public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView filterImage, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImage = filterImage;
    this.label = label;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The parent supplies layout params. Pass attachToRoot false inside a RecyclerView adapter,
    // since the list adds the view itself. Pass true only when the view should be added to the
    // parent at once.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, LayoutIds.item_search, root, attachToRoot, bindingComponent);
  }
}
