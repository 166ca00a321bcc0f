/*
 * View binding for the list page. inflate creates the layout, and bind resolves an included
 * top-back header, two icons, two panels, two RecyclerViews and two text views by id. bind checks
 * each of the nine lookups in turn and stops at the first absent view, throwing a
 * NullPointerException that names it. It builds the binding only when all nine are found. The
 * header is wrapped through CommonTopBackBinding.bind on the view found under ViewIds.topBack, so
 * it gets its own binding object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CommonTopBackBinding;
import app.home.LayoutIds;
import app.home.ViewIds;

/**
 * View binding for the list page layout.
 */
public final class ListPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A binding for the included header, not a view; its root is the view found under
     * ViewIds.topBack.
     */
    public final CommonTopBackBinding includedBinding;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView menuIcon;
    public final LinearLayoutCompat leftPanel;
    public final LinearLayoutCompat rightPanel;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public ListPageBinding(ConstraintLayout root,
            CommonTopBackBinding includedBinding, AppCompatImageView backIcon,
            AppCompatImageView menuIcon, LinearLayoutCompat leftPanel,
            LinearLayoutCompat rightPanel, RecyclerView listView,
            RecyclerView secondListView, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        this.root = root;
        this.includedBinding = includedBinding;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.listView = listView;
        this.secondListView = secondListView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
    public static ListPageBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root, for example with
        // setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }
    public static ListPageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the layout's own root comes back. A non-null parent
        // still supplies its layout params.
        View root = inflater.inflate(LayoutIds.list_page, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
    public static ListPageBinding bind(View rootView) {
        // viewId always holds the id of the lookup in progress, so the message after the nested
        // ifs names the first missing view. If backIcon is found but menuIcon is not, viewId is
        // ViewIds.menuIcon when the throw is reached.
        int viewId = ViewIds.topBack;
        View includedBinding = ViewBindings.findChildViewById(rootView, viewId);
        if (includedBinding != null) {
            // Any exception from CommonTopBackBinding.bind propagates before this layout's other
            // views are checked.
            CommonTopBackBinding includedBindingBinding = CommonTopBackBinding.bind(includedBinding
                    );
            viewId = ViewIds.backIcon;
            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, viewId);
            if (backIcon != null) {
                viewId = ViewIds.menuIcon;
                AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, viewId);
                if (menuIcon != null) {
                    viewId = ViewIds.leftPanel;
                    LinearLayoutCompat leftPanel = ViewBindings.findChildViewById(rootView, viewId);
                    if (leftPanel != null) {
                        viewId = ViewIds.rightPanel;
                        LinearLayoutCompat rightPanel = ViewBindings.findChildViewById(rootView,
                                viewId);
                        if (rightPanel != null) {
                            viewId = ViewIds.recyclerView;
                            // Field names differ from the ids: ViewIds.recyclerView becomes
                            // listView, and ViewIds.secondRecyclerView becomes secondListView.
                            RecyclerView listView = ViewBindings.findChildViewById(rootView, viewId);
                            if (listView != null) {
                                viewId = ViewIds.secondRecyclerView;
                                RecyclerView secondListView = ViewBindings.findChildViewById(
                                        rootView, viewId);
                                if (secondListView != null) {
                                    viewId = ViewIds.titleText;
                                    AppCompatTextView titleText = ViewBindings.findChildViewById(
                                            rootView, viewId);
                                    if (titleText != null) {
                                        viewId = ViewIds.subtitleText;
                                        AppCompatTextView subtitleText = ViewBindings.findChildViewById(
                                                rootView, viewId);
                                        if (subtitleText != null) {
                                            // The cast requires the layout root to be a
                                            // ConstraintLayout.
                                            return new ListPageBinding((ConstraintLayout) rootView,
                                                    includedBindingBinding, backIcon, menuIcon,
                                                    leftPanel, rightPanel, listView, secondListView,
                                                    titleText, subtitleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because every success path returns above.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
