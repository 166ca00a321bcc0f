/*
 * Binds the web layout with plain view binding: it inflates the layout, finds the included top bar
 * and the web view by id, and wraps them together with the root. Both inflate overloads end in
 * bind, which throws when either view is absent and names the missing resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;
import calendar.ViewIds;

public final class WebLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTopBackBinding topCalendarBack;

  @NonNull
  public final WebView webView;

  public WebLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTopBackBinding topCalendarBack, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topCalendarBack = topCalendarBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the returned root equal to the
    // inflated view; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutRes.web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WebLayoutBinding.bind(root);
  }

  @NonNull
  public static WebLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    missingId: {
      // The bar is looked up first, so if both views are missing only the bar's name is reported.
      id = ViewIds.top_calendar_back;
      View topCalendarBack = ViewBindings.findChildViewById(rootView, id);
      if (topCalendarBack == null) {
        break missingId;
      }
      // The included bar gets its own view binding over the child view that was found.
      CommonTopBackBinding binding_topCalendarBack = CommonTopBackBinding.bind(topCalendarBack);

      id = ViewIds.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new WebLayoutBinding((ConstraintLayout) rootView, binding_topCalendarBack, webView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
