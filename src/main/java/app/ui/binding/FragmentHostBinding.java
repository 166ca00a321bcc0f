/*
 * Binds a fragment host layout without data binding. inflate creates LayoutIds.fragmentHostLayout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the fragment container
 * and the top bar and binds the included top bar. A missing view ends in an exception naming the
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * <p>用于 Fragment 容器页面。</p>
 */
public final class FragmentHostBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final app.binding.CommonTopBackBinding includedTop;
    /**
     * Second name for the same included top-bar binding; the constructor sets it equal to
     * includedTop.
     */
    public final app.binding.CommonTopBackBinding headerBar;

    public FragmentHostBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root
        , @NonNull androidx.fragment.app.FragmentContainerView fragmentContainer
        , @NonNull app.binding.CommonTopBackBinding includedTop
    ) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.includedTop = includedTop;
        this.headerBar = includedTop;
    }


    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentHostBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated with attach set to false, so parent only supplies layout params and the view is
        // added below when requested. With attachToParent true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(LayoutIds.fragmentHostLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FragmentHostBinding bind(@NonNull View view) {
        int id;
        // 任一必需子视图缺失时跳出，抛出带资源名的异常
        missingId: {
            id = ViewIds.fragmentContainer;
            androidx.fragment.app.FragmentContainerView fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.topBar;
            View topBinding = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (topBinding == null) {
                break missingId;
            }
            app.binding.CommonTopBackBinding includedTop = app.binding.CommonTopBackBinding.bind(topBinding);

            // The root view must be a ConstraintLayout; any other type makes this cast throw
            // ClassCastException.
            return new FragmentHostBinding((androidx.constraintlayout.widget.ConstraintLayout) view, fragmentContainer, includedTop);
        }
        // id holds the last id tried, so the message names the view that was not found. For
        // example, it names ViewIds.topBar when the container exists but the top bar does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
