/*
 * Resolves data binding objects for this module's layouts. A layout resource id is first
 * translated to a local key from 1 to 48 through layoutIdByKey. getDataBinder then switches on
 * that key, checks the root view's tag against the one "layout/<name>_0" string the case expects
 * and constructs the matching binding class. LayoutNameMap holds the reverse direction, from tag
 * string to layout id, for getLayoutId, and BrIdNameMap turns binding variable ids into names. The
 * tables and the switch must agree: each layout in layoutIdByKey needs a case with the same key
 * and a tag that LayoutNameMap maps back to that layout. collectDependencies supplies two further
 * mappers, from the baseAdapters library and the com.solrivan.core package.
 */
package com.solrivan.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import calendar.LayoutRes;

/**
 * Maps this module's layout ids to their generated {@link ViewDataBinding} classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates a layout resource id into the local key that getDataBinder switches on.
   * SparseIntArray.get yields 0 for an id that was never put. Since 0 is not a valid key, a result
   * of 0 means the layout does not belong to this mapper. The initial capacity of 48 equals the
   * number of entries put below.
   */
  public static final SparseIntArray layoutIdByKey = new SparseIntArray(48);

  static {
    // Keys follow the order of the switch cases, and each put here must match the case with the
    // same number in getDataBinder, otherwise a layout builds the wrong binding class or fails the
    // tag check. If two LayoutRes constants shared one id, the later put would overwrite the
    // earlier key.
    layoutIdByKey.put(LayoutRes.activity_absence_list, 1);
    layoutIdByKey.put(LayoutRes.activity_absence_search_list, 2);
    layoutIdByKey.put(LayoutRes.activity_class_schedule_card, 3);
    layoutIdByKey.put(LayoutRes.activity_common_brows_history, 4);
    layoutIdByKey.put(LayoutRes.activity_common_calendar_image, 5);
    layoutIdByKey.put(LayoutRes.activity_common_calendar_select, 6);
    layoutIdByKey.put(LayoutRes.activity_common_join_grade, 7);
    layoutIdByKey.put(LayoutRes.activity_common_student_score_list, 8);
    layoutIdByKey.put(LayoutRes.activity_course_info, 9);
    layoutIdByKey.put(LayoutRes.activity_course_info_tab_student, 10);
    layoutIdByKey.put(LayoutRes.activity_course_self, 11);
    layoutIdByKey.put(LayoutRes.activity_exam_statistics, 12);
    layoutIdByKey.put(LayoutRes.activity_image_library, 13);
    layoutIdByKey.put(LayoutRes.activity_message_category_list, 14);
    layoutIdByKey.put(LayoutRes.activity_placard_detail, 15);
    layoutIdByKey.put(LayoutRes.activity_placard_list, 16);
    layoutIdByKey.put(LayoutRes.activity_search_cloud, 17);
    layoutIdByKey.put(LayoutRes.activity_teacher_statistical_info, 18);
    layoutIdByKey.put(LayoutRes.common_top_calendar_back, 19);
    layoutIdByKey.put(LayoutRes.dialog_choice_class, 20);
    layoutIdByKey.put(LayoutRes.dialog_cloud_image_more_pop, 21);
    layoutIdByKey.put(LayoutRes.fragment_collect_other, 22);
    layoutIdByKey.put(LayoutRes.item_browser_history, 23);
    layoutIdByKey.put(LayoutRes.item_browser_history_skeleton, 24);
    layoutIdByKey.put(LayoutRes.item_class_dynamic_list, 25);
    layoutIdByKey.put(LayoutRes.item_class_group_list, 26);
    layoutIdByKey.put(LayoutRes.item_class_list, 27);
    layoutIdByKey.put(LayoutRes.item_cloud_image_resources, 28);
    layoutIdByKey.put(LayoutRes.item_common_select_class, 29);
    layoutIdByKey.put(LayoutRes.item_course_resource_list, 30);
    layoutIdByKey.put(LayoutRes.item_course_self, 31);
    layoutIdByKey.put(LayoutRes.item_course_self_skeleton, 32);
    layoutIdByKey.put(LayoutRes.item_dialog_choice_class, 33);
    layoutIdByKey.put(LayoutRes.item_dynamic_image_list, 34);
    layoutIdByKey.put(LayoutRes.item_exam_list, 35);
    layoutIdByKey.put(LayoutRes.item_image_grid, 36);
    layoutIdByKey.put(LayoutRes.item_image_library, 37);
    layoutIdByKey.put(LayoutRes.item_message, 38);
    layoutIdByKey.put(LayoutRes.item_message_skeleton, 39);
    layoutIdByKey.put(LayoutRes.item_picture, 40);
    layoutIdByKey.put(LayoutRes.item_placard_list, 41);
    layoutIdByKey.put(LayoutRes.item_placard_skeleton, 42);
    layoutIdByKey.put(LayoutRes.item_resource_select, 43);
    layoutIdByKey.put(LayoutRes.item_simple_text, 44);
    layoutIdByKey.put(LayoutRes.item_upload_picture, 45);
    layoutIdByKey.put(LayoutRes.item_ware_select, 46);
    layoutIdByKey.put(LayoutRes.pop_bottom_rv_choice, 47);
    // LayoutRes.t0 takes key 48, whose case expects the tag "layout/pop_choice_grade_0".
    // LayoutNameMap maps that same tag back to LayoutRes.t0, so both directions agree.
    layoutIdByKey.put(LayoutRes.t0, 48);
  }

  /**
   * Builds the binding for a single root view. Worked example: a layoutId equal to LayoutRes.activity_absence_list
   * gives key 1, which selects case 1. Case 1 requires the tag "layout/activity_absence_list_0"
   * and returns a ListPageBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = layoutIdByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so a view from another mapper's layout
      // is never checked and never throws here.
      final Object tag = view.getTag();
      // The root tag is the only way to tell which layout variant the view came from, so a view
      // inflated without it fails with RuntimeException before any case is tried, rather than with
      // the IllegalArgumentException of a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one string that case accepts, and
      // on a match return a new binding built from component and view. Otherwise it throws
      // IllegalArgumentException naming the layout and the tag received. The comparison calls
      // equals on the string literal, so a tag that is not a String never matches and throws.
      switch(localizedLayoutId) {
        case 1: {
          // This string must equal the LayoutNameMap key for the same layout; changing one without
          // the other makes getLayoutId and this check disagree.
          if ("layout/activity_absence_list_0".equals(tag)) {
            return new app.databinding2.ListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_absence_list is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_absence_search_list_0".equals(tag)) {
            return new app.databinding2.SearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_absence_search_list is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_class_schedule_card_0".equals(tag)) {
            return new app.databinding2.CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_schedule_card is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_common_brows_history_0".equals(tag)) {
            return new app.databinding2.RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_brows_history is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_common_calendar_image_0".equals(tag)) {
            return new app.databinding2.CalendarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_calendar_image is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_common_calendar_select_0".equals(tag)) {
            return new app.databinding2.CalendarPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_calendar_select is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_common_join_grade_0".equals(tag)) {
            return new app.databinding2.ToolbarFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_join_grade is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_common_student_score_list_0".equals(tag)) {
            return new app.databinding2.ScoreTableBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_student_score_list is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_course_info_0".equals(tag)) {
            return new app.databinding2.TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_info is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_course_info_tab_student_0".equals(tag)) {
            return new app.databinding2.TabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_info_tab_student is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_course_self_0".equals(tag)) {
            return new app.databinding2.RefreshLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_self is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_exam_statistics_0".equals(tag)) {
            return new app.databinding2.ChartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_statistics is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_image_library_0".equals(tag)) {
            return new app.databinding2.CalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_library is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_message_category_list_0".equals(tag)) {
            return new app.databinding2.RecycleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_category_list is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_placard_detail_0".equals(tag)) {
            return new app.databinding2.DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_placard_detail is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_placard_list_0".equals(tag)) {
            return new app.databinding2.HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_placard_list is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/activity_search_cloud_0".equals(tag)) {
            return new app.databinding2.SearchRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_cloud is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_teacher_statistical_info_0".equals(tag)) {
            return new app.databinding2.CalendarHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_statistical_info is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/common_top_calendar_back_0".equals(tag)) {
            return new app.databinding2.ActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_top_calendar_back is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/dialog_choice_class_0".equals(tag)) {
            return new app.databinding2.RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choice_class is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/dialog_cloud_image_more_pop_0".equals(tag)) {
            return new app.databinding2.CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_image_more_pop is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/fragment_collect_other_0".equals(tag)) {
            return new app.databinding2.RefreshListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_other is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/item_browser_history_0".equals(tag)) {
            return new app.databinding2.ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browser_history is invalid. Received: " + tag);
        }
        // The skeleton layout has its own key, 24, and its own binding class, separate from
        // item_browser_history at key 23. A view carrying one layout's tag is therefore rejected
        // by the other layout's case.
        case 24: {
          if ("layout/item_browser_history_skeleton_0".equals(tag)) {
            return new app.databinding2.ListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browser_history_skeleton is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/item_class_dynamic_list_0".equals(tag)) {
            return new app.databinding2.ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_dynamic_list is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/item_class_group_list_0".equals(tag)) {
            return new app.databinding2.RecyclerTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_group_list is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/item_class_list_0".equals(tag)) {
            return new app.databinding2.LinearRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_list is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/item_cloud_image_resources_0".equals(tag)) {
            return new app.databinding2.SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_image_resources is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/item_common_select_class_0".equals(tag)) {
            return new app.databinding2.RowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_select_class is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/item_course_resource_list_0".equals(tag)) {
            return new app.databinding2.ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_resource_list is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/item_course_self_0".equals(tag)) {
            return new app.databinding2.ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_self is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/item_course_self_skeleton_0".equals(tag)) {
            return new app.databinding2.DetailPanelBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_self_skeleton is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/item_dialog_choice_class_0".equals(tag)) {
            return new app.databinding2.ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_choice_class is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/item_dynamic_image_list_0".equals(tag)) {
            return new app.databinding2.ImageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_image_list is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/item_exam_list_0".equals(tag)) {
            return new app.databinding2.ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_list is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/item_image_grid_0".equals(tag)) {
            return new app.databinding2.FrameImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_grid is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/item_image_library_0".equals(tag)) {
            return new app.databinding2.ImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_library is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/item_message_0".equals(tag)) {
            return new app.databinding2.MainContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/item_message_skeleton_0".equals(tag)) {
            return new app.databinding2.DetailPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_skeleton is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/item_picture_0".equals(tag)) {
            return new app.databinding2.ImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/item_placard_list_0".equals(tag)) {
            return new app.databinding2.TextStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_placard_list is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/item_placard_skeleton_0".equals(tag)) {
            return new app.databinding2.FilterStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_placard_skeleton is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/item_resource_select_0".equals(tag)) {
            return new app.databinding2.SummaryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource_select is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/item_simple_text_0".equals(tag)) {
            return new app.databinding2.TitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/item_upload_picture_0".equals(tag)) {
            return new app.databinding2.FramedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_picture is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/item_ware_select_0".equals(tag)) {
            return new app.databinding2.ItemBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ware_select is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/pop_bottom_rv_choice_0".equals(tag)) {
            return new app.databinding2.RecyclerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_rv_choice is invalid. Received: " + tag);
        }
        // Key 48 comes from LayoutRes.t0, while the accepted tag and the error text both use
        // pop_choice_grade. Renaming either side requires keeping this tag string, the
        // LayoutRes.t0 entry in layoutIdByKey and the LayoutNameMap entry in step.
        case 48: {
          if ("layout/pop_choice_grade_0".equals(tag)) {
            return new app.databinding2.PhotoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_choice_grade is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when layoutId has no key. For keys 1 to 48 the switch cannot fall through,
    // because every case returns or throws. A null result tells the caller that this mapper has no
    // binding for the layout.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. A null or empty array returns null before
   * any lookup. For a known layout, a missing tag on the first view throws; every other input
   * returns null, since no case here constructs a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means the layout belongs to another mapper.
    int localizedLayoutId = layoutIdByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the name of a binding variable id in BrIdNameMap. SparseArray.get returns null for an
   * id that was never put, so any id other than 0 and 1 yields null. For example, localId 1 gives
   * "barHeight".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String id = (String) BrIdNameMap.brIdNames.get(localId);
    return id;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/item_message_0" becomes
   * LayoutRes.item_message. A null tag returns 0 before the map is touched; since no null key is
   * stored, the result would be 0 either way.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The raw HashMap hands its values back as Object, hence the cast to Integer. A tag that is
    // not in the map gives null, which the next line turns into 0, the same value that
    // getDataBinder's lookup uses for an unknown layout.
    Integer layoutId = (Integer) LayoutNameMap.layoutIdByName.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  /**
   * Names the mappers this module depends on, so the data binding runtime can also consult them
   * for layouts and ids that this mapper answers with null or 0. A new list sized for its two
   * entries is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The baseAdapters mapper belongs to the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper has the same class name in the com.solrivan.core package, so it has to be
    // written fully qualified to tell it apart from this class.
    result.add(new com.solrivan.core.DataBinderMapperImpl());
    return result;
  }
  /**
   * Id-to-name table for binding variables, read by convertBrIdToString. Being abstract with only
   * static members, it cannot be instantiated directly and serves only as a holder for the static
   * table.
   */
  public abstract static class BrIdNameMap {
    public static final SparseArray brIdNames = new SparseArray(2);
    static {
      // Keys are the variable ids and values are the names returned for them. Ids 0 and 1 are the
      // only ones present, so the table's capacity of 2 is exactly filled.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "barHeight");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. Each key is the tag string that a case in
   * getDataBinder accepts, and each value is the layout id that layoutIdByKey maps to that same
   * case. A tag found here therefore leads back through getDataBinder to the case that accepts it.
   */
  public abstract static class LayoutNameMap {
    /**
     * Raw type, so lookups return Object and callers must cast, as getLayoutId does with Integer.
     */
    public static final HashMap layoutIdByName = new HashMap(48);
    static {
      // Entries run in the same order as the keys in layoutIdByKey and the switch cases, which
      // lets the three tables be compared line by line when a layout is added or removed.
      layoutIdByName.put("layout/activity_absence_list_0", LayoutRes.activity_absence_list);
      layoutIdByName.put("layout/activity_absence_search_list_0", LayoutRes.activity_absence_search_list);
      layoutIdByName.put("layout/activity_class_schedule_card_0", LayoutRes.activity_class_schedule_card);
      layoutIdByName.put("layout/activity_common_brows_history_0", LayoutRes.activity_common_brows_history);
      layoutIdByName.put("layout/activity_common_calendar_image_0", LayoutRes.activity_common_calendar_image);
      layoutIdByName.put("layout/activity_common_calendar_select_0", LayoutRes.activity_common_calendar_select);
      layoutIdByName.put("layout/activity_common_join_grade_0", LayoutRes.activity_common_join_grade);
      layoutIdByName.put("layout/activity_common_student_score_list_0", LayoutRes.activity_common_student_score_list);
      layoutIdByName.put("layout/activity_course_info_0", LayoutRes.activity_course_info);
      layoutIdByName.put("layout/activity_course_info_tab_student_0", LayoutRes.activity_course_info_tab_student);
      layoutIdByName.put("layout/activity_course_self_0", LayoutRes.activity_course_self);
      layoutIdByName.put("layout/activity_exam_statistics_0", LayoutRes.activity_exam_statistics);
      layoutIdByName.put("layout/activity_image_library_0", LayoutRes.activity_image_library);
      layoutIdByName.put("layout/activity_message_category_list_0", LayoutRes.activity_message_category_list);
      layoutIdByName.put("layout/activity_placard_detail_0", LayoutRes.activity_placard_detail);
      layoutIdByName.put("layout/activity_placard_list_0", LayoutRes.activity_placard_list);
      layoutIdByName.put("layout/activity_search_cloud_0", LayoutRes.activity_search_cloud);
      layoutIdByName.put("layout/activity_teacher_statistical_info_0", LayoutRes.activity_teacher_statistical_info);
      layoutIdByName.put("layout/common_top_calendar_back_0", LayoutRes.common_top_calendar_back);
      layoutIdByName.put("layout/dialog_choice_class_0", LayoutRes.dialog_choice_class);
      layoutIdByName.put("layout/dialog_cloud_image_more_pop_0", LayoutRes.dialog_cloud_image_more_pop);
      layoutIdByName.put("layout/fragment_collect_other_0", LayoutRes.fragment_collect_other);
      layoutIdByName.put("layout/item_browser_history_0", LayoutRes.item_browser_history);
      layoutIdByName.put("layout/item_browser_history_skeleton_0", LayoutRes.item_browser_history_skeleton);
      layoutIdByName.put("layout/item_class_dynamic_list_0", LayoutRes.item_class_dynamic_list);
      layoutIdByName.put("layout/item_class_group_list_0", LayoutRes.item_class_group_list);
      layoutIdByName.put("layout/item_class_list_0", LayoutRes.item_class_list);
      layoutIdByName.put("layout/item_cloud_image_resources_0", LayoutRes.item_cloud_image_resources);
      layoutIdByName.put("layout/item_common_select_class_0", LayoutRes.item_common_select_class);
      layoutIdByName.put("layout/item_course_resource_list_0", LayoutRes.item_course_resource_list);
      layoutIdByName.put("layout/item_course_self_0", LayoutRes.item_course_self);
      layoutIdByName.put("layout/item_course_self_skeleton_0", LayoutRes.item_course_self_skeleton);
      layoutIdByName.put("layout/item_dialog_choice_class_0", LayoutRes.item_dialog_choice_class);
      layoutIdByName.put("layout/item_dynamic_image_list_0", LayoutRes.item_dynamic_image_list);
      layoutIdByName.put("layout/item_exam_list_0", LayoutRes.item_exam_list);
      layoutIdByName.put("layout/item_image_grid_0", LayoutRes.item_image_grid);
      layoutIdByName.put("layout/item_image_library_0", LayoutRes.item_image_library);
      layoutIdByName.put("layout/item_message_0", LayoutRes.item_message);
      layoutIdByName.put("layout/item_message_skeleton_0", LayoutRes.item_message_skeleton);
      layoutIdByName.put("layout/item_picture_0", LayoutRes.item_picture);
      layoutIdByName.put("layout/item_placard_list_0", LayoutRes.item_placard_list);
      layoutIdByName.put("layout/item_placard_skeleton_0", LayoutRes.item_placard_skeleton);
      layoutIdByName.put("layout/item_resource_select_0", LayoutRes.item_resource_select);
      layoutIdByName.put("layout/item_simple_text_0", LayoutRes.item_simple_text);
      layoutIdByName.put("layout/item_upload_picture_0", LayoutRes.item_upload_picture);
      layoutIdByName.put("layout/item_ware_select_0", LayoutRes.item_ware_select);
      layoutIdByName.put("layout/pop_bottom_rv_choice_0", LayoutRes.pop_bottom_rv_choice);
      // The only entry whose value name does not repeat the tag: the tag names pop_choice_grade
      // while the id is LayoutRes.t0, which layoutIdByKey maps to key 48.
      layoutIdByName.put("layout/pop_choice_grade_0", LayoutRes.t0);
    }
  }
}
