/*
 * Wraps the refresh-list layout. bind finds eight child views by id in a fixed order and builds
 * the object only if all are present; otherwise it throws, naming the first missing id. The
 * inflate methods inflate the layout detached and pass the root to bind. Four of the views are
 * also exposed under second names, each assigned the same reference in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding3 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final Button actionButton;

    /**
     * A child container, not the root; courseEmptyViewLayout refers to this same view.
     */
    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ImageView iconImage;

    /**
     * listView refers to this same list and secondaryListView to extraList.
     */
    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RecyclerView extraList;

    /** The same views under the names the work submission screen uses. */
    public final RecyclerView listView, secondaryListView;
    /**
     * Same Button object as actionButton.
     */
    public final Button btUpdateWork;
    /**
     * Same ConstraintLayout as topContainer, not rootView.
     */
    public final ConstraintLayout courseEmptyViewLayout;

    @NonNull
    public static RefreshListBinding3 bind(@NonNull View rootView) {
        // Order of checks: header text, action button, top container, icon, content list, refresh
        // layout, label, extra list. id is reassigned before each lookup, so if refresh_layout is
        // missing, id still holds ViewIds.refresh_layout when the nested ifs fall through, and
        // label_text and extra_list are never looked up.
        int id = ViewIds.header_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = ViewIds.action_button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ViewIds.top_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = ViewIds.icon_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = ViewIds.content_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = ViewIds.refresh_layout;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (smartRefreshLayout != null) {
                                id = ViewIds.label_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView2 != null) {
                                    id = ViewIds.extra_list;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView2 != null) {
                                        // The root is cast to ConstraintLayout only here, after
                                        // all eight lookups succeed, so a root of another type
                                        // throws ClassCastException rather than the missing-view
                                        // error.
                                        return new RefreshListBinding3((ConstraintLayout) rootView, textView, button, constraintLayout, imageView, recyclerView, smartRefreshLayout, textView2, recyclerView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the missing id to its full resource name for the message; throwing means
        // callers never get a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that root is the layout's own top view rather than
        // parent; when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutIds.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parameter order must match the call in bind, since the constructor does no checks and
     * just stores what it receives.
     */
    public RefreshListBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull Button button, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView2, @NonNull RecyclerView recyclerView2) {
        this.rootView = rootView;
        this.headerText = textView;
        this.actionButton = button;
        this.topContainer = constraintLayout;
        this.iconImage = imageView;
        this.contentList = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.labelText = textView2;
        this.extraList = recyclerView2;
        // The second names are assigned from the same arguments, so each pair always refers to one
        // view.
        this.listView = recyclerView;
        this.secondaryListView = recyclerView2;
        this.btUpdateWork = button;
        this.courseEmptyViewLayout = constraintLayout;
    }
}
