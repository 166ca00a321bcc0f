/*
 * Resolves inflated layout views to their generated data-binding classes for one set of layouts.
 * getDataBinder translates a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant from 1 to 40 and returns null for ids absent from that table. For a listed id, it
 * checks that the root view's tag equals the one string that layout expects before constructing
 * the binding, and throws otherwise. InnerLayoutIdLookup maps the same tag strings back to
 * resource ids, and InnerBrLookup names binding variable ids. Each layout therefore appears in
 * four places that must agree: a constant, a lookup entry, a switch case and a tag entry.
 */
package com.solrivan.core;

import app.binding.ActivityWebBinding;
import app.binding.DialogTwoButtonBinding;
import app.binding.ItemOpusCategoryBinding;
import app.binding.PopTopBinding;
import app.binding.ActivityWebDescBinding;
import app.binding.FragmentWorkCategoryBinding;
import app.binding.ItemScoreListBinding;
import app.binding.ItemChartClassBinding;
import app.binding.ItemScoreListSkeletonBinding;
import app.binding.ComActivityActionBarBinding;
import app.binding.ItemChoiceResourceBinding;
import app.binding.ItemTabBinding;
import app.binding.CommonTopBackBinding2;
import app.binding.ItemChoiceSingleBinding;
import app.binding.ItemTabTextBinding;
import app.binding.CommonTopMoreClassBinding;
import app.binding.ItemChoiceSingleCenterBinding;
import app.binding.ItemTeacherBinding;
import app.binding.DialogAppRuleBinding;
import app.binding.ItemCommentImageBinding;
import app.binding.ItemTitleBinding;
import app.binding.DialogChoiceSingleBinding;
import app.binding.ItemCommentTextBinding;
import app.binding.ImageGalleryBinding;
import app.binding.RecyclerPanelBinding;
import app.binding.ImageCardBinding;
import app.binding.ThumbnailBinding;
import app.binding.ListPanelBinding;
import app.binding.ImageItemBinding;
import app.binding.TextItemBinding;
import app.binding.TitleBinding;
import app.binding.StatsBinding;
import app.binding.ConstraintFourTextBinding;
import app.binding.ConstraintEditTextBinding;
import app.binding.PhotoViewFrameBinding;
import app.binding.LayerImageFilterBinding;
import app.binding.ConstraintImageTextBinding;
import app.binding.FourTextConstraintBinding;
import app.binding.ViewThreeTextConstraintBinding;
import app.binding.ImageFilterConstraintBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.CommonLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because getDataBinder reads 0, the value SparseIntArray returns for a
     * missing key, as a layout not handled here; a constant of 0 would make its layout
     * unreachable.
     */
    private static final int LAYOUT_ACTIVITYWEB = 1;

    private static final int LAYOUT_ACTIVITYWEBDESC = 2;

    private static final int LAYOUT_COMACTIVITYACTIONBAR = 3;

    private static final int LAYOUT_COMMONTOPBACK = 4;

    private static final int LAYOUT_COMMONTOPMORECLASS = 5;

    private static final int LAYOUT_DIALOGAPPRULE = 6;

    private static final int LAYOUT_DIALOGCHOICESINGLE = 7;

    private static final int LAYOUT_DIALOGCHOICESINGLECENTER = 8;

    private static final int LAYOUT_DIALOGCHOICETEACHER = 9;

    private static final int LAYOUT_DIALOGCREATECLASSSUCCESS = 10;

    private static final int LAYOUT_DIALOGCREATEGROUP = 11;

    private static final int LAYOUT_DIALOGDESC = 12;

    private static final int LAYOUT_DIALOGRESETPASSWORDSUCCESS = 13;

    private static final int LAYOUT_DIALOGTWOBUTTON = 14;

    private static final int LAYOUT_FRAGMENTWORKCATEGORY = 15;

    private static final int LAYOUT_ITEMCHARTCLASS = 16;

    private static final int LAYOUT_ITEMCHOICERESOURCE = 17;

    private static final int LAYOUT_ITEMCHOICESINGLE = 18;

    private static final int LAYOUT_ITEMCHOICESINGLECENTER = 19;

    private static final int LAYOUT_ITEMCOMMENTIMAGE = 20;

    private static final int LAYOUT_ITEMCOMMENTTEXT = 21;

    private static final int LAYOUT_ITEMCOMMENTVOICE = 22;

    private static final int LAYOUT_ITEMEXCELLENT = 23;

    private static final int LAYOUT_ITEMHOMEINFORMATION = 24;

    private static final int LAYOUT_ITEMIMAGESCALE = 25;

    private static final int LAYOUT_ITEMMYSCORELIST = 26;

    private static final int LAYOUT_ITEMOPUSCATEGORY = 27;

    private static final int LAYOUT_ITEMSCORELIST = 28;

    private static final int LAYOUT_ITEMSCORELISTSKELETON = 29;

    private static final int LAYOUT_ITEMTAB = 30;

    private static final int LAYOUT_ITEMTABTEXT = 31;

    private static final int LAYOUT_ITEMTEACHER = 32;

    private static final int LAYOUT_ITEMTITLE = 33;

    private static final int LAYOUT_ITEMUPLOADPROGRESS = 34;

    /**
     * This is the only layout with a case in both getDataBinder overloads; its binding is built
     * from an array of root views.
     */
    private static final int LAYOUT_MERGECOMMONTOPBACK = 35;

    private static final int LAYOUT_POPBOTTOMTHREECHOICE = 36;

    private static final int LAYOUT_POPBOTTOMTWOCHOICE = 37;

    private static final int LAYOUT_POPPICKFILEUPDATE = 38;

    private static final int LAYOUT_POPSHAREEDITOR = 39;

    private static final int LAYOUT_POPTOP = 40;

    /**
     * Sized for its 40 entries and keyed by the resource ids in CommonLayoutIds; if two layouts
     * shared an id, only the later put would remain.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

    static {
        // Runs once at class initialization, before any getDataBinder call can read the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ACTIVITY_WEB, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ACTIVITY_WEB_DESC, LAYOUT_ACTIVITYWEBDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.COM_ACTIVITY_ACTION_BAR, LAYOUT_COMACTIVITYACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.COMMON_TOP_BACK, LAYOUT_COMMONTOPBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.COMMON_TOP_MORE_CLASS, LAYOUT_COMMONTOPMORECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.DIALOG_APP_RULE, LAYOUT_DIALOGAPPRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.DIALOG_CHOICE_SINGLE, LAYOUT_DIALOGCHOICESINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.DIALOG_CHOICE_SINGLE_CENTER, LAYOUT_DIALOGCHOICESINGLECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.DIALOG_CHOICE_TEACHER, LAYOUT_DIALOGCHOICETEACHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.DIALOG_CREATE_CLASS_SUCCESS, LAYOUT_DIALOGCREATECLASSSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.DIALOG_CREATE_GROUP, LAYOUT_DIALOGCREATEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.DIALOG_DESC, LAYOUT_DIALOGDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.DIALOG_RESET_PASSWORD_SUCCESS, LAYOUT_DIALOGRESETPASSWORDSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.DIALOG_TWO_BUTTON, LAYOUT_DIALOGTWOBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.FRAGMENT_WORK_CATEGORY, LAYOUT_FRAGMENTWORKCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_CHART_CLASS, LAYOUT_ITEMCHARTCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_CHOICE_RESOURCE, LAYOUT_ITEMCHOICERESOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_CHOICE_SINGLE, LAYOUT_ITEMCHOICESINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_CHOICE_SINGLE_CENTER, LAYOUT_ITEMCHOICESINGLECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_COMMENT_IMAGE, LAYOUT_ITEMCOMMENTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_COMMENT_TEXT, LAYOUT_ITEMCOMMENTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_COMMENT_VOICE, LAYOUT_ITEMCOMMENTVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_EXCELLENT, LAYOUT_ITEMEXCELLENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_HOME_INFORMATION, LAYOUT_ITEMHOMEINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_IMAGE_SCALE, LAYOUT_ITEMIMAGESCALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_MY_SCORE_LIST, LAYOUT_ITEMMYSCORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_OPUS_CATEGORY, LAYOUT_ITEMOPUSCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_SCORE_LIST, LAYOUT_ITEMSCORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_SCORE_LIST_SKELETON, LAYOUT_ITEMSCORELISTSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_TAB, LAYOUT_ITEMTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_TAB_TEXT, LAYOUT_ITEMTABTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_TEACHER, LAYOUT_ITEMTEACHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_TITLE, LAYOUT_ITEMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.ITEM_UPLOAD_PROGRESS, LAYOUT_ITEMUPLOADPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.MERGE_COMMON_TOP_BACK, LAYOUT_MERGECOMMONTOPBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.POP_BOTTOM_THREE_CHOICE, LAYOUT_POPBOTTOMTHREECHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.POP_BOTTOM_TWO_CHOICE, LAYOUT_POPBOTTOMTWOCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.POP_PICK_FILE_UPDATE, LAYOUT_POPPICKFILEUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.POP_SHARE_EDITOR, LAYOUT_POPSHAREEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.POP_TOP, LAYOUT_POPTOP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown resource ids yield 0 and skip straight to the null return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read before the switch, so a listed layout with no tag fails with
            // RuntimeException rather than the IllegalArgumentException of a wrong tag.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the layout name plus the _0 suffix; any other
            // tag, including another suffix for the same layout, throws IllegalArgumentException
            // naming the received tag.
            switch(localizedLayoutId) {
                // Case labels are the compact local constants, not resource ids, which is why the
                // lookup above must run first.
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBDESC: {
                    if ("layout/activity_web_desc_0".equals(tag)) {
                        return new ActivityWebDescBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_desc is invalid. Received: " + tag);
                }
                case  LAYOUT_COMACTIVITYACTIONBAR: {
                    if ("layout/com_activity_action_bar_0".equals(tag)) {
                        return new ComActivityActionBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for com_activity_action_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONTOPBACK: {
                    if ("layout/common_top_back_0".equals(tag)) {
                        // Code inflating common_top_back receives a CommonTopBackBinding2 and must
                        // cast to that type.
                        return new CommonTopBackBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_top_back is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONTOPMORECLASS: {
                    if ("layout/common_top_more_class_0".equals(tag)) {
                        return new CommonTopMoreClassBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_top_more_class is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAPPRULE: {
                    if ("layout/dialog_app_rule_0".equals(tag)) {
                        return new DialogAppRuleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHOICESINGLE: {
                    if ("layout/dialog_choice_single_0".equals(tag)) {
                        return new DialogChoiceSingleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choice_single is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHOICESINGLECENTER: {
                    if ("layout/dialog_choice_single_center_0".equals(tag)) {
                        // Several cases from here on return binding classes whose names do not
                        // echo the layout, so the returned type, not the layout name, is what
                        // callers must cast to; dialog_choice_teacher below likewise yields
                        // ListPanelBinding.
                        return new RecyclerPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choice_single_center is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHOICETEACHER: {
                    if ("layout/dialog_choice_teacher_0".equals(tag)) {
                        return new ListPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_choice_teacher is invalid. Received: " + tag);
                }
                // dialog_create_class_success, dialog_create_group, dialog_desc and
                // dialog_reset_password_success yield TitleBinding, ConstraintEditTextBinding,
                // ConstraintImageTextBinding and ImageFilterConstraintBinding respectively.
                case  LAYOUT_DIALOGCREATECLASSSUCCESS: {
                    if ("layout/dialog_create_class_success_0".equals(tag)) {
                        return new TitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_create_class_success is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCREATEGROUP: {
                    if ("layout/dialog_create_group_0".equals(tag)) {
                        return new ConstraintEditTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_create_group is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDESC: {
                    if ("layout/dialog_desc_0".equals(tag)) {
                        return new ConstraintImageTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_desc is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRESETPASSWORDSUCCESS: {
                    if ("layout/dialog_reset_password_success_0".equals(tag)) {
                        return new ImageFilterConstraintBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reset_password_success is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTWOBUTTON: {
                    if ("layout/dialog_two_button_0".equals(tag)) {
                        return new DialogTwoButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWORKCATEGORY: {
                    if ("layout/fragment_work_category_0".equals(tag)) {
                        return new FragmentWorkCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_work_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHARTCLASS: {
                    if ("layout/item_chart_class_0".equals(tag)) {
                        return new ItemChartClassBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chart_class is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHOICERESOURCE: {
                    if ("layout/item_choice_resource_0".equals(tag)) {
                        return new ItemChoiceResourceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choice_resource is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHOICESINGLE: {
                    if ("layout/item_choice_single_0".equals(tag)) {
                        return new ItemChoiceSingleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choice_single is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHOICESINGLECENTER: {
                    if ("layout/item_choice_single_center_0".equals(tag)) {
                        return new ItemChoiceSingleCenterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choice_single_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMENTIMAGE: {
                    if ("layout/item_comment_image_0".equals(tag)) {
                        return new ItemCommentImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMENTTEXT: {
                    if ("layout/item_comment_text_0".equals(tag)) {
                        return new ItemCommentTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment_text is invalid. Received: " + tag);
                }
                // item_comment_voice, item_excellent and item_home_information yield
                // ImageCardBinding, ImageItemBinding and StatsBinding respectively.
                case  LAYOUT_ITEMCOMMENTVOICE: {
                    if ("layout/item_comment_voice_0".equals(tag)) {
                        return new ImageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment_voice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXCELLENT: {
                    if ("layout/item_excellent_0".equals(tag)) {
                        return new ImageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_excellent is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEINFORMATION: {
                    if ("layout/item_home_information_0".equals(tag)) {
                        return new StatsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_information is invalid. Received: " + tag);
                }
                // item_image_scale and item_my_score_list yield PhotoViewFrameBinding and
                // FourTextConstraintBinding.
                case  LAYOUT_ITEMIMAGESCALE: {
                    if ("layout/item_image_scale_0".equals(tag)) {
                        return new PhotoViewFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_scale is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMYSCORELIST: {
                    if ("layout/item_my_score_list_0".equals(tag)) {
                        return new FourTextConstraintBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_score_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMOPUSCATEGORY: {
                    if ("layout/item_opus_category_0".equals(tag)) {
                        return new ItemOpusCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_opus_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSCORELIST: {
                    if ("layout/item_score_list_0".equals(tag)) {
                        return new ItemScoreListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_score_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSCORELISTSKELETON: {
                    if ("layout/item_score_list_skeleton_0".equals(tag)) {
                        return new ItemScoreListSkeletonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_score_list_skeleton is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTAB: {
                    if ("layout/item_tab_0".equals(tag)) {
                        return new ItemTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTABTEXT: {
                    if ("layout/item_tab_text_0".equals(tag)) {
                        return new ItemTabTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tab_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTEACHER: {
                    if ("layout/item_teacher_0".equals(tag)) {
                        return new ItemTeacherBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_teacher is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTITLE: {
                    if ("layout/item_title_0".equals(tag)) {
                        return new ItemTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
                }
                // item_upload_progress yields ImageGalleryBinding.
                case  LAYOUT_ITEMUPLOADPROGRESS: {
                    if ("layout/item_upload_progress_0".equals(tag)) {
                        return new ImageGalleryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_upload_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_MERGECOMMONTOPBACK: {
                    if ("layout/merge_common_top_back_0".equals(tag)) {
                        // The single-view path still wraps the view in a one-element array,
                        // because this binding's constructor takes its root views as an array, the
                        // same shape the multi-view overload passes.
                        return new ThumbnailBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for merge_common_top_back is invalid. Received: " + tag);
                }
                // The pop_ layouts from here, apart from pop_top, yield TextItemBinding,
                // ConstraintFourTextBinding, LayerImageFilterBinding and
                // ViewThreeTextConstraintBinding in case order.
                case  LAYOUT_POPBOTTOMTHREECHOICE: {
                    if ("layout/pop_bottom_three_choice_0".equals(tag)) {
                        return new TextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_bottom_three_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_POPBOTTOMTWOCHOICE: {
                    if ("layout/pop_bottom_two_choice_0".equals(tag)) {
                        return new ConstraintFourTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_bottom_two_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_POPPICKFILEUPDATE: {
                    if ("layout/pop_pick_file_update_0".equals(tag)) {
                        return new LayerImageFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_pick_file_update is invalid. Received: " + tag);
                }
                case  LAYOUT_POPSHAREEDITOR: {
                    if ("layout/pop_share_editor_0".equals(tag)) {
                        return new ViewThreeTextConstraintBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_share_editor is invalid. Received: " + tag);
                }
                case  LAYOUT_POPTOP: {
                    if ("layout/pop_top_0".equals(tag)) {
                        return new PopTopBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_top is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the
        // 40 local ids has a case that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views are handed to the binding
            // unchecked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the merge layout is handled here. Any other listed layout passed as several
            // views falls out of the switch and gets null even with a valid tag, while a missing
            // tag on the first view still throws first.
            switch(localizedLayoutId) {
                case  LAYOUT_MERGECOMMONTOPBACK: {
                    if ("layout/merge_common_top_back_0".equals(tag)) {
                        return new ThumbnailBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for merge_common_top_back is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new single-element list on each call, holding the base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than the two registered below.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same result as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // The boxed result is null-checked before unboxing; without it, an unknown tag would throw
        // NullPointerException instead of returning 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    /**
     * Being abstract, these holders cannot be instantiated; under Java's class initialization each
     * static table is filled on its class's first use, so nothing is built until a lookup needs
     * it.
     */
    public abstract static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 is the data-binding catch-all entry and 1 names barHeight; the array's capacity
            // of 2 matches these two entries.
            sKeys.put(0, "_all");
            sKeys.put(1, "barHeight");
        }
    }

    public abstract static class InnerLayoutIdLookup {
        /**
         * Every string here must match the literal that its switch case in getDataBinder compares
         * against, or getLayoutId and getDataBinder will disagree about the same layout.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

        static {
            // Trace: the tag layout/activity_web_0 resolves to CommonLayoutIds.ACTIVITY_WEB, which
            // INTERNAL_LAYOUT_ID_LOOKUP maps to 1, whose case accepts that same tag and returns
            // ActivityWebBinding.
            sKeys.put("layout/activity_web_0", CommonLayoutIds.ACTIVITY_WEB);
            sKeys.put("layout/activity_web_desc_0", CommonLayoutIds.ACTIVITY_WEB_DESC);
            sKeys.put("layout/com_activity_action_bar_0", CommonLayoutIds.COM_ACTIVITY_ACTION_BAR);
            sKeys.put("layout/common_top_back_0", CommonLayoutIds.COMMON_TOP_BACK);
            sKeys.put("layout/common_top_more_class_0", CommonLayoutIds.COMMON_TOP_MORE_CLASS);
            sKeys.put("layout/dialog_app_rule_0", CommonLayoutIds.DIALOG_APP_RULE);
            sKeys.put("layout/dialog_choice_single_0", CommonLayoutIds.DIALOG_CHOICE_SINGLE);
            sKeys.put("layout/dialog_choice_single_center_0", CommonLayoutIds.DIALOG_CHOICE_SINGLE_CENTER);
            sKeys.put("layout/dialog_choice_teacher_0", CommonLayoutIds.DIALOG_CHOICE_TEACHER);
            sKeys.put("layout/dialog_create_class_success_0", CommonLayoutIds.DIALOG_CREATE_CLASS_SUCCESS);
            sKeys.put("layout/dialog_create_group_0", CommonLayoutIds.DIALOG_CREATE_GROUP);
            sKeys.put("layout/dialog_desc_0", CommonLayoutIds.DIALOG_DESC);
            sKeys.put("layout/dialog_reset_password_success_0", CommonLayoutIds.DIALOG_RESET_PASSWORD_SUCCESS);
            sKeys.put("layout/dialog_two_button_0", CommonLayoutIds.DIALOG_TWO_BUTTON);
            sKeys.put("layout/fragment_work_category_0", CommonLayoutIds.FRAGMENT_WORK_CATEGORY);
            sKeys.put("layout/item_chart_class_0", CommonLayoutIds.ITEM_CHART_CLASS);
            sKeys.put("layout/item_choice_resource_0", CommonLayoutIds.ITEM_CHOICE_RESOURCE);
            sKeys.put("layout/item_choice_single_0", CommonLayoutIds.ITEM_CHOICE_SINGLE);
            sKeys.put("layout/item_choice_single_center_0", CommonLayoutIds.ITEM_CHOICE_SINGLE_CENTER);
            sKeys.put("layout/item_comment_image_0", CommonLayoutIds.ITEM_COMMENT_IMAGE);
            sKeys.put("layout/item_comment_text_0", CommonLayoutIds.ITEM_COMMENT_TEXT);
            sKeys.put("layout/item_comment_voice_0", CommonLayoutIds.ITEM_COMMENT_VOICE);
            sKeys.put("layout/item_excellent_0", CommonLayoutIds.ITEM_EXCELLENT);
            sKeys.put("layout/item_home_information_0", CommonLayoutIds.ITEM_HOME_INFORMATION);
            sKeys.put("layout/item_image_scale_0", CommonLayoutIds.ITEM_IMAGE_SCALE);
            sKeys.put("layout/item_my_score_list_0", CommonLayoutIds.ITEM_MY_SCORE_LIST);
            sKeys.put("layout/item_opus_category_0", CommonLayoutIds.ITEM_OPUS_CATEGORY);
            sKeys.put("layout/item_score_list_0", CommonLayoutIds.ITEM_SCORE_LIST);
            sKeys.put("layout/item_score_list_skeleton_0", CommonLayoutIds.ITEM_SCORE_LIST_SKELETON);
            sKeys.put("layout/item_tab_0", CommonLayoutIds.ITEM_TAB);
            sKeys.put("layout/item_tab_text_0", CommonLayoutIds.ITEM_TAB_TEXT);
            sKeys.put("layout/item_teacher_0", CommonLayoutIds.ITEM_TEACHER);
            sKeys.put("layout/item_title_0", CommonLayoutIds.ITEM_TITLE);
            sKeys.put("layout/item_upload_progress_0", CommonLayoutIds.ITEM_UPLOAD_PROGRESS);
            // The merge layout's tag is listed once and serves both getDataBinder overloads.
            sKeys.put("layout/merge_common_top_back_0", CommonLayoutIds.MERGE_COMMON_TOP_BACK);
            sKeys.put("layout/pop_bottom_three_choice_0", CommonLayoutIds.POP_BOTTOM_THREE_CHOICE);
            sKeys.put("layout/pop_bottom_two_choice_0", CommonLayoutIds.POP_BOTTOM_TWO_CHOICE);
            sKeys.put("layout/pop_pick_file_update_0", CommonLayoutIds.POP_PICK_FILE_UPDATE);
            sKeys.put("layout/pop_share_editor_0", CommonLayoutIds.POP_SHARE_EDITOR);
            sKeys.put("layout/pop_top_0", CommonLayoutIds.POP_TOP);
        }
    }
}
