/*
 * View binding for the guide_home_item layout, which needs the same two children as the content
 * variant: a GuideHomeView and a plain View. inflate builds the tree detached, adds it to the
 * parent when asked, and then delegates to bind, the only place the holder is constructed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivan.core.widget.GuideHomeView;

import app.home.LayoutIds;
import app.home.ViewIds;

public final class GuideHomeItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final GuideHomeView guideHomeView;

  public final View innerView;

  public GuideHomeItemBinding(ConstraintLayout rootView,
      GuideHomeView guideHomeView, View innerView) {
    this.rootView = rootView;
    this.guideHomeView = guideHomeView;
    this.innerView = innerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  public static GuideHomeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuideHomeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.guide_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuideHomeItemBinding bind(View rootView) {
    int id;
    // Lookups run in order and stop at the first null. If guideHomeView is missing, innerView is
    // never searched and the error names guideHomeView.
    missingId: {
      id = ViewIds.guideHomeView;
      GuideHomeView guideHomeView = ViewBindings.findChildViewById(rootView, id);
      if (guideHomeView == null) {
        break missingId;
      }

      id = ViewIds.innerView;
      View innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new GuideHomeItemBinding((ConstraintLayout) rootView, guideHomeView, innerView);
    }
    // The failure is reported as a NullPointerException whose message ends with the full resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
