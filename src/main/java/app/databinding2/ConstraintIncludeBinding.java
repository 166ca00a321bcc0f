/*
 * Gives typed access to a layout with a constraint root and an included top bar, and inflates that
 * layout detached from any parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;

public abstract class ConstraintIncludeBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final CommonTopBackBinding topBack;

  /**
   * topBack is the included layout's own binding, not a view, so its views are reached through it.
   */
  public ConstraintIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CommonTopBackBinding topBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topBack = topBack;
  }

  /**
   * Delegates with the default binding component from DataBindingUtil.
   */
  public static ConstraintIncludeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConstraintIncludeBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated root is unattached and must be placed by the caller.
    return (ConstraintIncludeBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.constraint_include, null, false, component);
  }
}
