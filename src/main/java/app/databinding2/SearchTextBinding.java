/*
 * Binds a search layout with an avatar image, a divider, a search view, a recycler and three
 * texts, inflated without a parent through the static helpers. It defines no aliases and only
 * stores the views passed to its constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import calendar.LayoutRes;

public abstract class SearchTextBinding extends ViewDataBinding {

  public final ImageFilterView avatarImage;

  public final View divider;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Each parameter is stored under the field of the same name, so a subclass must pass views in
   * this order.
   */
  public SearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatarImage, View divider, RecyclerView recyclerView, SearchView searchView,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Delegates with the library's default component.
   */
  public static SearchTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchTextBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, so the caller must add the returned root to a container.
    return (SearchTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.search_text, null, false, component);
  }
}
