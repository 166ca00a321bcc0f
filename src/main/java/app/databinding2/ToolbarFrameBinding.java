/*
 * Holds the binding for a screen made of a FrameLayout container under an included common top bar.
 * Both inflate forms inflate LayoutRes.toolbarFrameLayout with no parent and no attaching, and
 * pass either the given component or the default one. The concrete subclass wires the included
 * bar's binding into commonTopBack.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final CommonTopBackBinding commonTopBack;

  public ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame, CommonTopBackBinding commonTopBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.commonTopBack = commonTopBack;
  }

  @NonNull
  public static ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil when the caller has none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<ToolbarFrameBinding>inflateInternal(inflater, LayoutRes.toolbarFrameLayout, null, false, component);
  }
}
