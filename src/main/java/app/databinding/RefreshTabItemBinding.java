/*
 * Binds a screen with a top bar, two placeholder views, a refresh layout, a list and a tab bar,
 * using plain view lookups rather than binding expressions. inflate builds the view tree from
 * LayoutIds.refreshTabItem and passes its root to bind. bind finds each required child by id in a
 * fixed order and returns a binding holding them all, or throws naming the first id it could not
 * find. getRoot returns the root the binding was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CommonTopBackBinding;
import app.home.LayoutIds;
import app.home.ViewIds;

/**
 * Every field is final and set once, from views that bind has located.
 */
public final class RefreshTabItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonTopBackBinding topBar;

    @NonNull
    public final View placeholderTop;

    @NonNull
    public final View placeholderBottom;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Stores the views as given; bind is the path that ensures each one was found.
     */
    public RefreshTabItemBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull CommonTopBackBinding topBar, @NonNull View placeholderTop,
        @NonNull View placeholderBottom,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
        @NonNull TabLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.topBar = topBar;
        this.placeholderTop = placeholderTop;
        this.placeholderBottom = placeholderBottom;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static RefreshTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout parameters are not applied and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; attaching is done below by hand.
        View root = inflater.inflate(LayoutIds.refreshTabItem, parent, false);
        // When attachToRoot is true the parent must be non-null, because addView is called on it.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshTabItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that fails leaves its id in place for the error message below.
        missingId: {
            id = ViewIds.topBar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // The top bar is an included layout, so it is wrapped in its own binding before the
            // remaining lookups run.
            CommonTopBackBinding binding_topBar = CommonTopBackBinding.bind(topBar);

            id = ViewIds.placeholderTop;
            View placeholderTop = ViewBindings.findChildViewById(rootView, id);
            if (placeholderTop == null) {
                break missingId;
            }

            id = ViewIds.placeholderBottom;
            View placeholderBottom = ViewBindings.findChildViewById(rootView, id);
            if (placeholderBottom == null) {
                break missingId;
            }

            id = ViewIds.refreshLayout;
            // findChildViewById returns the view typed for the assignment, so a view of another
            // class under this id fails with a cast error rather than the missing-view message.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind accepts only a root of that class.
            return new RefreshTabItemBinding((ConstraintLayout) rootView, binding_topBar,
                    placeholderTop, placeholderBottom, refreshLayout, recyclerView, tabLayout);
        }
        // Reached only after a failed lookup; for example, with no tab bar in the tree, id is
        // still ViewIds.tabLayout here and the message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same view that bind received as rootView.
        return rootLayout;
    }
}
