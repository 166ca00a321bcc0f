/*
 * View binding for the content_pager layout. inflate builds the view tree, then the private
 * constructor looks up eight child views by id under the root ConstraintLayout and keeps them in
 * final fields. getRoot returns that root. No data-binding machinery is involved: views are
 * fetched once at construction and never refreshed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solrivan.student.R;

/**
 * View binding of the timetable page (content_pager): month and year, the class strip, the time
 * column beside the week pager, and the empty state.
 */
public final class ContentPagerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final TextView textSubtitle;
  @NonNull public final TextView textHint;
  @NonNull public final TextView tvMyTrajectory;
  @NonNull public final ImageView ivArrow;
  @NonNull public final RecyclerView recyclerClass;
  @NonNull public final RecyclerView listSecondary;
  @NonNull public final ViewPager pager;
  @NonNull public final ConstraintLayout emptyConstraintLayout;

  /**
   * findViewById searches the whole subtree of rootView, so each id may sit at any depth in the
   * layout.
   */
  private ContentPagerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    textSubtitle = rootView.findViewById(R.id.text_subtitle);
    textHint = rootView.findViewById(R.id.text_hint);
    tvMyTrajectory = rootView.findViewById(R.id.tv_my_trajectory);
    ivArrow = rootView.findViewById(R.id.iv_arrow);
    recyclerClass = rootView.findViewById(R.id.recycler_class);
    listSecondary = rootView.findViewById(R.id.list_secondary);
    pager = rootView.findViewById(R.id.pager);
    emptyConstraintLayout = rootView.findViewById(R.id.empty_constraint_layout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pager, parent, attachToParent);
    // When attaching, inflate returns the parent rather than the new view, so the root is taken as
    // the parent's last child. For example, if the parent held 2 children, the new root is at
    // index 2, which is getChildCount() - 1. In that case parent must be non-null.
    return new ContentPagerBinding((ConstraintLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
  }
}
