/*
 * Holds the score table screen binding: a root layout, a ScoreTableRecyclerView and the nested
 * binding of an included common top bar. Both inflate forms inflate LayoutRes.scoreTableLayout
 * with no parent and without attaching. The returned root therefore sits in no view hierarchy
 * until the caller adds it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;

import com.solrivan.common.widget.ScoreTableRecyclerView;

public abstract class ScoreTableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScoreTableRecyclerView scoreTable;

  /**
   * commonTopBack is a binding, not a view. The bar's own views are reached through its fields.
   */
  @NonNull
  public final CommonTopBackBinding commonTopBack;

  public ScoreTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ScoreTableRecyclerView scoreTable,
      CommonTopBackBinding commonTopBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scoreTable = scoreTable;
    this.commonTopBack = commonTopBack;
  }

  @NonNull
  public static ScoreTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreTableBinding>inflateInternal(inflater, LayoutRes.scoreTableLayout, null, false, component);
  }
}
