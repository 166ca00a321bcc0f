/*
 * Holds typed references to the views of the cover detail layout and lets callers inflate that
 * layout through the data binding library. A concrete subclass resolves the views during inflation
 * and passes them to the constructor. The constructor stores them in public final fields, so
 * screens can reach the toolbar, cover image, refresh container, list and text views without
 * lookups. The two inflate overloads differ only in which binding component they pass, and both
 * inflate without a parent and without attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.LayoutIds;

public abstract class CoverDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Layer overlayLayer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbarLayout;
  public final ConstraintLayout emptyViewLayout;
  /**
   * Refers to the same Layer as overlayLayer, because both are assigned from the same constructor
   * argument.
   */
  public final Layer layerBottom;

  public CoverDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout toolbarLayout, ImageView coverImage,
      Layer overlayLayer, SmartRefreshLayout refreshLayout, RecyclerView listView,
      TextView emptyText, AppCompatTextView actionText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.emptyViewLayout = toolbarLayout;
    this.layerBottom = overlayLayer;
    this.coverImage = coverImage;
    this.overlayLayer = overlayLayer;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.emptyText = emptyText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @NonNull
  public static CoverDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, so this behaves like the two-argument overload
    // called with that default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the returned root is not in any hierarchy, so
    // the caller must add it.
    return ViewDataBinding.<CoverDetailBaseBinding>inflateInternal(inflater, LayoutIds.coverDetail, null, false, component);
  }
}
