/*
 * Wraps an inflated detail layout by looking up its container, three lists and twenty-two text
 * views by id and keeping them in final fields. Callers either use one of the two inflate methods,
 * which inflate the layout and pass the new root to bind, or call bind directly on a root they
 * already hold. bind checks the views one after another and builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. Sixteen of the
 * views can also be reached under a second field name that holds the same reference, so
 * configuring a view through either name has the same effect.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * All fields are assigned once, in the constructor. When the object comes from bind, every field
 * is non-null, including the unannotated second names, because each of those gets the same
 * reference as the annotated field above it.
 */
public final class DetailInfoBinding implements ViewBinding {

    /**
     * The inflated root itself. bind casts the view it is given to ConstraintLayout only after all
     * child lookups succeed, so a root of another type fails with ClassCastException at that
     * point.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the container has no second name among the non-text views; it is also the first view
     * bind checks.
     */
    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final RecyclerView infoList1;
    /**
     * Holds the same RecyclerView object as infoList1, because the constructor assigns both from
     * one argument; secondList and thirdList pair with infoList2 and infoList3 in the same way.
     */
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView infoList2;
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView infoList3;
    public final RecyclerView thirdList;

    @NonNull
    public final TextView infoText1;
    /**
     * From dateText down to tvCourseCoachTeacherNameLabel, each unannotated field is a second name
     * for the annotated field just above it. For example, dateText and infoText1 both point to the
     * view found under info_text_1.
     */
    public final TextView dateText;

    @NonNull
    public final TextView infoText2;
    public final TextView countText;

    @NonNull
    public final TextView infoText3;
    public final TextView discountText;

    @NonNull
    public final TextView infoText4;
    public final TextView websiteText;

    @NonNull
    public final AppCompatTextView infoHighlightText;
    /**
     * Unlike the other text fields, this pair is typed AppCompatTextView, matching the cast bind
     * applies to the view found under info_highlight_text.
     */
    public final AppCompatTextView addressText;

    @NonNull
    public final TextView infoText5;
    public final TextView tvCourseCoachTeacherName;

    @NonNull
    public final TextView infoText6;
    public final TextView labelText;

    @NonNull
    public final TextView infoText7;
    public final TextView descriptionText;

    @NonNull
    public final TextView infoText8;
    public final TextView tvCourseClassNameLabel;

    @NonNull
    public final TextView infoText9;
    public final TextView tvCourseClassName;

    @NonNull
    public final TextView infoText10;
    public final TextView tvCourseTarget;

    @NonNull
    public final TextView infoText11;
    public final TextView tvCourseTargetLabel;

    @NonNull
    public final TextView infoText12;
    public final TextView tvCourseCoachTeacherNameLabel;

    /**
     * infoText13 through infoText21 have no second name and are reachable only through these
     * fields.
     */
    @NonNull
    public final TextView infoText13;

    @NonNull
    public final TextView infoText14;

    @NonNull
    public final TextView infoText15;

    @NonNull
    public final TextView infoText16;

    @NonNull
    public final TextView infoText17;

    @NonNull
    public final TextView infoText18;

    @NonNull
    public final TextView infoText19;

    @NonNull
    public final TextView infoText20;

    @NonNull
    public final TextView infoText21;

    /**
     * Looks up the children in a fixed order: container, three lists, info_text_1 to info_text_4,
     * the highlight text, then info_text_5 to info_text_21. id is overwritten just before each
     * lookup, so when a lookup returns null and the nested ifs fall through, id still holds the id
     * of the view that was missing. Lookups after the first failure are never made.
     */
    @NonNull
    public static DetailInfoBinding bind(@NonNull View rootView) {
        // A missing container stops the search before any list is looked up, so the error reports
        // the container even if other views are also absent.
        int id = ViewIds.info_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = ViewIds.info_list_1;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ViewIds.info_list_2;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView2 != null) {
                    id = ViewIds.info_list_3;
                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView3 != null) {
                        id = ViewIds.info_text_1;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = ViewIds.info_text_2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = ViewIds.info_text_3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView3 != null) {
                                    id = ViewIds.info_text_4;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView4 != null) {
                                        id = ViewIds.info_highlight_text;
                                        // This view is cast to AppCompatTextView rather than
                                        // TextView, so a plain TextView carrying this id causes a
                                        // ClassCastException here instead of the missing-view
                                        // error.
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (appCompatTextView != null) {
                                            id = ViewIds.info_text_5;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView5 != null) {
                                                id = ViewIds.info_text_6;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textView6 != null) {
                                                    id = ViewIds.info_text_7;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textView7 != null) {
                                                        id = ViewIds.info_text_8;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView8 != null) {
                                                            id = ViewIds.info_text_9;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView9 != null) {
                                                                id = ViewIds.info_text_10;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView10 != null) {
                                                                    id = ViewIds.info_text_11;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView11 != null) {
                                                                        id = ViewIds.info_text_12;
                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView12 != null) {
                                                                            id = ViewIds.info_text_13;
                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView13 != null) {
                                                                                id = ViewIds.info_text_14;
                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView14 != null) {
                                                                                    id = ViewIds.info_text_15;
                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView15 != null) {
                                                                                        id = ViewIds.info_text_16;
                                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textView16 != null) {
                                                                                            id = ViewIds.info_text_17;
                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textView17 != null) {
                                                                                                id = ViewIds.info_text_18;
                                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textView18 != null) {
                                                                                                    id = ViewIds.info_text_19;
                                                                                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textView19 != null) {
                                                                                                        id = ViewIds.info_text_20;
                                                                                                        TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (textView20 != null) {
                                                                                                            id = ViewIds.info_text_21;
                                                                                                            TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (textView21 != null) {
                                                                                                                // Reached only when all twenty-six lookups returned
                                                                                                                // non-null. The argument order must match the
                                                                                                                // constructor's parameters, because that order
                                                                                                                // decides which field, and which second name, each
                                                                                                                // view ends up in.
                                                                                                                return new DetailInfoBinding((ConstraintLayout) rootView, constraintLayout, recyclerView, recyclerView2, recyclerView3, textView, textView2, textView3, textView4, appCompatTextView, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21);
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
        // Failure path. Example: if info_text_3 is absent, the lookups for the container, the
        // three lists, info_text_1 and info_text_2 succeed, id was last set to
        // ViewIds.info_text_3, and the message ends with that resource's full name from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards. This makes root
        // the layout's own top view, not parent, which LayoutInflater would return if it attached,
        // and bind needs that top view. If attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(LayoutIds.detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated view goes through the same checks as a caller-supplied root, so a layout
        // missing any id fails here too.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout the binding was built on, which is the view to add to a
        // hierarchy or set as content.
        return rootView;
    }

    /**
     * Stores each argument under its annotated name and, for the sixteen views after the container
     * (three lists, info texts 1 to 4, the highlight text, info texts 5 to 12), again under a
     * second name. It does no checks of its own, so non-null fields depend on the caller; bind
     * provides only non-null views.
     */
    public DetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21) {
        this.rootView = rootView;
        this.infoContainer = constraintLayout;
        this.infoList1 = recyclerView;
        this.firstList = recyclerView;
        this.infoList2 = recyclerView2;
        this.secondList = recyclerView2;
        this.infoList3 = recyclerView3;
        this.thirdList = recyclerView3;
        this.infoText1 = textView;
        this.dateText = textView;
        this.infoText2 = textView2;
        this.countText = textView2;
        this.infoText3 = textView3;
        this.discountText = textView3;
        this.infoText4 = textView4;
        this.websiteText = textView4;
        this.infoHighlightText = appCompatTextView;
        this.addressText = appCompatTextView;
        this.infoText5 = textView5;
        this.tvCourseCoachTeacherName = textView5;
        this.infoText6 = textView6;
        this.labelText = textView6;
        this.infoText7 = textView7;
        this.descriptionText = textView7;
        this.infoText8 = textView8;
        this.tvCourseClassNameLabel = textView8;
        this.infoText9 = textView9;
        this.tvCourseClassName = textView9;
        this.infoText10 = textView10;
        this.tvCourseTarget = textView10;
        this.infoText11 = textView11;
        this.tvCourseTargetLabel = textView11;
        this.infoText12 = textView12;
        this.tvCourseCoachTeacherNameLabel = textView12;
        // From here on, each view is stored under a single name.
        this.infoText13 = textView13;
        this.infoText14 = textView14;
        this.infoText15 = textView15;
        this.infoText16 = textView16;
        this.infoText17 = textView17;
        this.infoText18 = textView18;
        this.infoText19 = textView19;
        this.infoText20 = textView20;
        this.infoText21 = textView21;
    }
}
