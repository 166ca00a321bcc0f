/*
 * Binds a refreshable list layout with a top bar, two texts, a divider, an overlay, a
 * pull-to-refresh container with its recycler, and a content constraint layout. Four extra fields
 * alias some of these under other names, and the static inflate helpers create the layout detached
 * from any parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

  public final View divider;

  public final TextView leftText;

  public final TextView rightText;

  /**
   * Despite its name, this holds whatever constraint layout the subclass passes, not necessarily
   * the inflated root; RefreshListBindingImpl passes the content layout.
   */
  public final ConstraintLayout rootLayout;

  public final CommonTopBackBinding topBack;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final View overlayView;
    /**
     * Same view as leftText.
     */
    public final TextView browsHistoryPic;
    /**
     * Same view as rightText.
     */
    public final TextView browsHistoryVideo;
    /**
     * Same object as refreshLayout.
     */
    public final SmartRefreshLayout refresh;
    /**
     * Same object as rootLayout, so in RefreshListBindingImpl it is the content layout.
     */
    public final ConstraintLayout emptyConstraintLayout;

  public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText, ConstraintLayout rootLayout,
      CommonTopBackBinding topBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View divider, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
    this.rootLayout = rootLayout;
    this.topBack = topBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.divider = divider;
    this.overlayView = overlayView;
        // The aliases are filled from the same arguments as the primary fields, and all are final,
        // so each pair always refers to one object.
        this.browsHistoryPic = leftText;
        this.browsHistoryVideo = rightText;
        this.refresh = refreshLayout;
        this.emptyConstraintLayout = rootLayout;
  }

  public static RefreshListBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RefreshListBinding2 inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and leaves attachment to the caller.
    return (RefreshListBinding2) ViewDataBinding.inflateInternal(inflater, LayoutRes.brows_history_list, null, false, component);
  }
}
