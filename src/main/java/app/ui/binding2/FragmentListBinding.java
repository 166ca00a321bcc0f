/*
 * Holds direct references to the views of the fragment_list layout. inflate creates the layout
 * without attaching it, adds it to the parent when asked, and hands the root to bind. bind looks
 * up each required child by id in a fixed nested order and wraps the included top bar in its own
 * CommonTopBackBinding. If any lookup returns null, it throws a NullPointerException naming the
 * first missing id's resource. The constructor stores several views twice, under the layout-style
 * field and under an alias, so both names reach the same widget.
 */
package app.ui.binding2;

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
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.core.widget.TextViewPlus;

import app.binding.CommonTopBackBinding;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class FragmentListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final CommonTopBackBinding includeTopBar;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshlayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextViewPlus tvPlus;
    @NonNull
    public final TextView tvCounter;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;

    /** The same views under the names the VIP screen uses. */
    public final CommonTopBackBinding includedTopBar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * The same view as bottomLayout, not a separate container.
     */
    public final ConstraintLayout emptyConstraintLayout;
    /**
     * These alias tvTitle, tvCounter, tvCount and tvNote in that order. tvSubTitle and tvPlus have
     * no alias.
     */
    public final TextView titleView, counterView, countView, noteView;

    /**
     * Only stores the views it is given and checks none of them, so callers other than bind must
     * supply non-null views themselves.
     */
    public FragmentListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout top_layout, @NonNull ConstraintLayout middle_layout, @NonNull ConstraintLayout bottom_layout, @NonNull CommonTopBackBinding include_top_bar, @NonNull ImageView image, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull TextViewPlus tvPlus, @NonNull TextView tvCounter, @NonNull TextView tvCount, @NonNull TextView tvNote, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3) {
        this.rootView = rootView;
        this.topLayout = top_layout;
        this.middleLayout = middle_layout;
        this.bottomLayout = bottom_layout;
        this.includeTopBar = include_top_bar;
        this.image = image;
        this.recyclerview = recyclerview;
        this.refreshlayout = refreshlayout;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvPlus = tvPlus;
        this.tvCounter = tvCounter;
        this.tvCount = tvCount;
        this.tvNote = tvNote;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        // The aliases reuse the same constructor arguments, so a change made through an alias
        // affects the widget behind its primary field.
        this.includedTopBar = include_top_bar;
        this.recyclerView = recyclerview;
        this.smartRefreshLayout = refreshlayout;
        this.emptyConstraintLayout = bottom_layout;
        this.titleView = tvTitle;
        this.counterView = tvCounter;
        this.countView = tvCount;
        this.noteView = tvNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outer ConstraintLayout that bind cast from the view it was given.
        return rootView;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached anywhere nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards. This way the
        // returned view is the layout's own root rather than the parent, and bind can cast it to
        // ConstraintLayout.
        View root = inflater.inflate(LayoutIds.fragment_list, parent, false);
        if (attachToParent) {
            // A caller passing attachToParent as true must also pass a non-null parent, because
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View rootView) {
        // id always holds the id most recently looked up, so when a lookup fails, the code after
        // the nesting still knows which view was missing.
        int id;
        id = ViewIds.top_layout;
        // Each lookup searches beneath rootView and runs only after every earlier lookup has
        // succeeded.
        ConstraintLayout top_layout = ViewBindings.findChildViewById(rootView, id);
        if (top_layout != null) {
            id = ViewIds.middle_layout;
            ConstraintLayout middle_layout = ViewBindings.findChildViewById(rootView, id);
            if (middle_layout != null) {
                id = ViewIds.bottom_layout;
                ConstraintLayout bottom_layout = ViewBindings.findChildViewById(rootView, id);
                if (bottom_layout != null) {
                    id = ViewIds.include_top_bar;
                    View include_top_bar = ViewBindings.findChildViewById(rootView, id);
                    if (include_top_bar != null) {
                        // The include is found as a plain View and wrapped straight away, before
                        // the remaining lookups run.
                        CommonTopBackBinding binding_include_top_bar = CommonTopBackBinding.bind(include_top_bar);
                        id = ViewIds.image;
                        ImageView image = ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = ViewIds.recyclerview;
                            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerview != null) {
                                id = ViewIds.refreshlayout;
                                SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
                                if (refreshlayout != null) {
                                    id = ViewIds.tv_title;
                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        id = ViewIds.tv_sub_title;
                                        TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvSubTitle != null) {
                                            id = ViewIds.tv_plus;
                                            TextViewPlus tvPlus = ViewBindings.findChildViewById(rootView, id);
                                            if (tvPlus != null) {
                                                id = ViewIds.tv_counter;
                                                TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
                                                if (tvCounter != null) {
                                                    id = ViewIds.tv_count;
                                                    TextView tvCount = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCount != null) {
                                                        id = ViewIds.tv_note;
                                                        TextView tvNote = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNote != null) {
                                                            id = ViewIds.divider1;
                                                            // The local names differ from the fields divider1 to
                                                            // divider3, but they are passed to the constructor
                                                            // in the same order.
                                                            View divider_one = ViewBindings.findChildViewById(rootView, id);
                                                            if (divider_one != null) {
                                                                id = ViewIds.divider2;
                                                                View divider_two = ViewBindings.findChildViewById(rootView, id);
                                                                if (divider_two != null) {
                                                                    id = ViewIds.divider3;
                                                                    View divider_three = ViewBindings.findChildViewById(rootView, id);
                                                                    if (divider_three != null) {
                                                                        // rootView is cast to ConstraintLayout, so bind
                                                                        // expects the layout's root itself; a root of
                                                                        // another type throws ClassCastException.
                                                                        return new FragmentListBinding((ConstraintLayout) rootView, top_layout, middle_layout, bottom_layout, binding_include_top_bar, image, recyclerview, refreshlayout, tvTitle, tvSubTitle, tvPlus, tvCounter, tvCount, tvNote, divider_one, divider_two, divider_three);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if tv_count is absent, id
        // still equals ViewIds.tv_count, so its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
