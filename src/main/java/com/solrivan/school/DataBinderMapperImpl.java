/*
 * Maps this module's layouts to their binding classes for the androidx data binding runtime, which
 * calls in through the DataBinderMapper overrides. A layout resource id from LayoutIds is first
 * turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches
 * on that id, checks the root view's tag against the one string expected for that layout, and
 * builds the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies
 * lists four more mappers, and layouts not listed here get null or 0 from this class.
 */
package com.solrivan.school;

import app.ui.binding.ButtonImageTextBindingImpl;
import app.ui.binding.CardButtonBindingImpl;
import app.ui.binding.CardContentBinding;
import app.ui.binding.CardInfoBinding;
import app.ui.binding.CardTextBinding;
import app.ui.binding.CoverDetailBinding;
import app.ui.binding.DetailContentBinding;
import app.ui.binding.DetailToolbarBinding;
import app.ui.binding.FilterPairBinding;
import app.ui.binding.FilterPanelBindingImpl;
import app.ui.binding.FormContentBinding;
import app.ui.binding.HomeScreenBindingImpl;
import app.ui.binding.ImageCaptionItemBinding;
import app.ui.binding.ImageFilterBinding;
import app.ui.binding.ImageTextBindingGenerated;
import app.ui.binding.ImageTextBindingImpl;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.ItemHeaderWithTopBackBinding;
import app.ui.binding.ItemStatusBinding;
import app.ui.binding.ListMoreToolbarBinding;
import app.ui.binding.ListPageWithStubBinding;
import app.ui.binding.NestedScrollPageBinding;
import app.ui.binding.PageWithTopBackBinding;
import app.ui.binding.ProductDetailBindingImpl;
import app.ui.binding.ProfileDetailBinding;
import app.ui.binding.RecyclerBindingImpl;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.RefreshListBindingImpl;
import app.ui.binding.RefreshListBindingImpl2;
import app.ui.binding.RefreshListBinding4;
import app.ui.binding.RefreshListScreenBinding;
import app.ui.binding.RefreshListTopBinding;
import app.ui.binding.RefreshListWithStubBinding;
import app.ui.binding.RefreshTopBarBinding;
import app.ui.binding.SearchScreenBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.TabPagerBindingImpl;
import app.ui.binding.TabPagerBinding2;
import app.ui.binding.TabPagerBinding3;
import app.ui.binding.TitleCardBinding;
import app.ui.binding.ToolbarRefreshBinding;
import app.ui.binding.ToolbarViewStubBinding;
import app.ui.binding.TwoImageTextBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ids.LayoutIds;

/**
 * Each of the 43 layouts shows up in four places that must agree: an internal constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its tag string, and an entry in
 * InnerLayoutIdLookup with the same tag string. Adding or renaming a layout means editing all
 * four. If the case is left out, the switch finds no match and getDataBinder returns null for a
 * layout this class claims. If the tag strings differ between the case and InnerLayoutIdLookup,
 * the two lookup directions stop matching.
 */
public class DataBinderMapperImpl extends DataBinderMapper{

  /**
   * Internal ids run densely from 1 to 43 and never use 0, because SparseIntArray.get returns 0
   * for a missing key. In getDataBinder, 0 must keep meaning "not a layout of this module", so a
   * new constant has to take the next free positive number, here 44.
   */
  private static final int LAYOUT_ACTIVITYEXAMLIST = 1;

  private static final int LAYOUT_ACTIVITYEXAMLISTFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYSELECTCOLLEGELIST = 3;

  private static final int LAYOUT_ACTIVITYUSERCLASSDYNAMIC = 4;

  private static final int LAYOUT_ACTIVITYUSERCLASSLIST = 5;

  private static final int LAYOUT_ACTIVITYUSEREXAMTEST = 6;

  private static final int LAYOUT_ACTIVITYUSERMYWORKS = 7;

  private static final int LAYOUT_ACTIVITYUSERTARGET = 8;

  private static final int LAYOUT_ACTIVITYUSERTARGETEDIT = 9;

  private static final int LAYOUT_ACTIVITYUSERTWOTEACHERCOURSE = 10;

  private static final int LAYOUT_ACTIVITYUSERWORKINFO = 11;

  private static final int LAYOUT_ACTIVITYUSERWORKSADD = 12;

  private static final int LAYOUT_FRAGMENTCOURSEWEEK = 13;

  private static final int LAYOUT_FRAGMENTJOINGRADEADD = 14;

  private static final int LAYOUT_FRAGMENTJOINGRADEFAILURE = 15;

  private static final int LAYOUT_FRAGMENTJOINGRADEVERIFY = 16;

  private static final int LAYOUT_FRAGMENTUSERWORKS = 17;

  private static final int LAYOUT_FRAGMENTWORKCOMMENT = 18;

  private static final int LAYOUT_FRAGMENTWORKDETAIL = 19;

  private static final int LAYOUT_GRADEADDRESSBOOK = 20;

  private static final int LAYOUT_ITEMADDRESSBOOK = 21;

  private static final int LAYOUT_ITEMCHOICECLASSYEAR = 22;

  private static final int LAYOUT_ITEMCHOICEPROVINCE = 23;

  private static final int LAYOUT_ITEMCHOICESCHOOL = 24;

  private static final int LAYOUT_ITEMCHOICESTATUS = 25;

  private static final int LAYOUT_ITEMCOURSE = 26;

  private static final int LAYOUT_ITEMEXAMDETAIL = 27;

  private static final int LAYOUT_ITEMSCHOOLSERVICELIST = 28;

  private static final int LAYOUT_ITEMUSERCLASSCOURSE = 29;

  private static final int LAYOUT_ITEMUSERTARGETLIST = 30;

  private static final int LAYOUT_ITEMUSERWORKTYPE = 31;

  private static final int LAYOUT_ITEMUSERWORKS = 32;

  private static final int LAYOUT_ITEMWORK = 33;

  private static final int LAYOUT_ITEMWORKGRADE = 34;

  private static final int LAYOUT_ITEMWORKSKELETON = 35;

  private static final int LAYOUT_POPSIGNCOURSE = 36;

  private static final int LAYOUT_SCHOOLFRAGMENT = 37;

  private static final int LAYOUT_USERCOURSEDETAIL = 38;

  private static final int LAYOUT_USERWORK = 39;

  private static final int LAYOUT_USERWORKCOMMENT = 40;

  private static final int LAYOUT_USERWORKDETAIL = 41;

  private static final int LAYOUT_USERWORKGRADE = 42;

  private static final int LAYOUT_USERWORKS = 43;

  /**
   * Translates LayoutIds resource ids, which are large and sparse, into the dense internal ids
   * that the switch in getDataBinder uses. The capacity of 43 matches the 43 puts below, so
   * filling it does not grow the backing arrays. It is filled once, when the class is initialised,
   * and only read after that.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one resource id with one internal id. Since a SparseIntArray keeps one value
    // per key, two LayoutIds fields with equal values would leave only the later mapping in place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_exam_list, LAYOUT_ACTIVITYEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_exam_list_fragment, LAYOUT_ACTIVITYEXAMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_select_college_list, LAYOUT_ACTIVITYSELECTCOLLEGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_class_dynamic, LAYOUT_ACTIVITYUSERCLASSDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_class_list, LAYOUT_ACTIVITYUSERCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_exam_test, LAYOUT_ACTIVITYUSEREXAMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_my_works, LAYOUT_ACTIVITYUSERMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_target, LAYOUT_ACTIVITYUSERTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_target_edit, LAYOUT_ACTIVITYUSERTARGETEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_two_teacher_course, LAYOUT_ACTIVITYUSERTWOTEACHERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_work_info, LAYOUT_ACTIVITYUSERWORKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_works_add, LAYOUT_ACTIVITYUSERWORKSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_course_week, LAYOUT_FRAGMENTCOURSEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_join_grade_add, LAYOUT_FRAGMENTJOINGRADEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_join_grade_failure, LAYOUT_FRAGMENTJOINGRADEFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_join_grade_verify, LAYOUT_FRAGMENTJOINGRADEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_user_works, LAYOUT_FRAGMENTUSERWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_work_comment, LAYOUT_FRAGMENTWORKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_work_detail, LAYOUT_FRAGMENTWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.grade_address_book, LAYOUT_GRADEADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_address_book, LAYOUT_ITEMADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_choice_class_year, LAYOUT_ITEMCHOICECLASSYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_choice_province, LAYOUT_ITEMCHOICEPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_choice_school, LAYOUT_ITEMCHOICESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_choice_status, LAYOUT_ITEMCHOICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_exam_detail, LAYOUT_ITEMEXAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_school_service_list, LAYOUT_ITEMSCHOOLSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_class_course, LAYOUT_ITEMUSERCLASSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_target_list, LAYOUT_ITEMUSERTARGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_work_type, LAYOUT_ITEMUSERWORKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_works, LAYOUT_ITEMUSERWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_work, LAYOUT_ITEMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_work_grade, LAYOUT_ITEMWORKGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_work_skeleton, LAYOUT_ITEMWORKSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pop_sign_course, LAYOUT_POPSIGNCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.school_fragment, LAYOUT_SCHOOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.user_course_detail, LAYOUT_USERCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.user_work, LAYOUT_USERWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.user_work_comment, LAYOUT_USERWORKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.user_work_detail, LAYOUT_USERWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.user_work_grade, LAYOUT_USERWORKGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.user_works, LAYOUT_USERWORKS);
  }

  /**
   * Builds the binding for a single root view. The lookup turns the resource id into an internal
   * id, the tag is read, and the case for that id checks the tag before constructing. For example,
   * layoutId LayoutIds.item_work maps to 33, which selects LAYOUT_ITEMWORK. A tag of
   * "layout/item_work_0" then yields a CardInfoBinding, while any other tag throws
   * IllegalArgumentException. A resource id that is not in the table maps to 0 and gets null
   * without the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table comes back as the SparseIntArray default of 0, not as an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 43 get past this test. Everything else, including 0 for unknown layouts,
    // skips to the final return of null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts are never asked for a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with RuntimeException, before any case
      // runs, so the per-layout IllegalArgumentException messages never cover the missing-tag
      // case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 43 has a case, and each case either returns or throws. Control
      // therefore leaves this switch only by return or exception whenever the guard above passed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXAMLIST: {
          // The call is made on the literal, so the tag, typed as Object, can be any type. A
          // non-String tag simply fails the equality and reaches the throw, without a
          // ClassCastException. The string must match character for character, including the "_0"
          // ending, the same key stored for this layout in InnerLayoutIdLookup.
          if ("layout/activity_exam_list_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          // The message includes the tag that was received. A root carrying another layout's tag,
          // such as "layout/user_work_0" passed with activity_exam_list, ends up here rather than
          // producing the wrong binding class.
          throw new IllegalArgumentException("The tag for activity_exam_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMLISTFRAGMENT: {
          if ("layout/activity_exam_list_fragment_0".equals(tag)) {
            return new RefreshListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOLLEGELIST: {
          if ("layout/activity_select_college_list_0".equals(tag)) {
            return new ToolbarRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_college_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCLASSDYNAMIC: {
          if ("layout/activity_user_class_dynamic_0".equals(tag)) {
            return new ListMoreToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_class_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCLASSLIST: {
          if ("layout/activity_user_class_list_0".equals(tag)) {
            return new RefreshTopBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREXAMTEST: {
          if ("layout/activity_user_exam_test_0".equals(tag)) {
            return new RefreshListTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_exam_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMYWORKS: {
          if ("layout/activity_user_my_works_0".equals(tag)) {
            return new TabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTARGET: {
          if ("layout/activity_user_target_0".equals(tag)) {
            return new ItemHeaderWithTopBackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTARGETEDIT: {
          if ("layout/activity_user_target_edit_0".equals(tag)) {
            return new SettingsFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_target_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTWOTEACHERCOURSE: {
          if ("layout/activity_user_two_teacher_course_0".equals(tag)) {
            return new TabPagerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_two_teacher_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERWORKINFO: {
          if ("layout/activity_user_work_info_0".equals(tag)) {
            return new RefreshListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_work_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERWORKSADD: {
          if ("layout/activity_user_works_add_0".equals(tag)) {
            return new SearchScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_works_add is invalid. Received: " + tag);
        }
        // The case constant must equal the value stored by the matching put in the static block.
        // Internal id 13 is reached only from LayoutIds.fragment_course_week.
        case  LAYOUT_FRAGMENTCOURSEWEEK: {
          if ("layout/fragment_course_week_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINGRADEADD: {
          if ("layout/fragment_join_grade_add_0".equals(tag)) {
            return new CardButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_grade_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINGRADEFAILURE: {
          if ("layout/fragment_join_grade_failure_0".equals(tag)) {
            return new ButtonImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_grade_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINGRADEVERIFY: {
          if ("layout/fragment_join_grade_verify_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_grade_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERWORKS: {
          if ("layout/fragment_user_works_0".equals(tag)) {
            return new CoverDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKCOMMENT: {
          if ("layout/fragment_work_comment_0".equals(tag)) {
            return new ListPageWithStubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKDETAIL: {
          if ("layout/fragment_work_detail_0".equals(tag)) {
            return new NestedScrollPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEADDRESSBOOK: {
          if ("layout/grade_address_book_0".equals(tag)) {
            return new RefreshListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for grade_address_book is invalid. Received: " + tag);
        }
        // A mismatched tag on an item layout throws just like one on a screen layout, so a
        // recycled or hand-inflated item view without this exact tag cannot be bound through this
        // mapper.
        case  LAYOUT_ITEMADDRESSBOOK: {
          if ("layout/item_address_book_0".equals(tag)) {
            return new ItemStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICECLASSYEAR: {
          if ("layout/item_choice_class_year_0".equals(tag)) {
            return new ImageCaptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_class_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICEPROVINCE: {
          if ("layout/item_choice_province_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICESCHOOL: {
          if ("layout/item_choice_school_0".equals(tag)) {
            return new ImageTextBindingGenerated(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICESTATUS: {
          if ("layout/item_choice_status_0".equals(tag)) {
            return new TwoImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new FilterPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMDETAIL: {
          if ("layout/item_exam_detail_0".equals(tag)) {
            return new ProfileDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLSERVICELIST: {
          if ("layout/item_school_service_list_0".equals(tag)) {
            return new ImageFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCLASSCOURSE: {
          if ("layout/item_user_class_course_0".equals(tag)) {
            return new FilterPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_class_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTARGETLIST: {
          if ("layout/item_user_target_list_0".equals(tag)) {
            return new DetailContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_target_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERWORKTYPE: {
          if ("layout/item_user_work_type_0".equals(tag)) {
            return new TitleCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERWORKS: {
          if ("layout/item_user_works_0".equals(tag)) {
            return new CardContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_works is invalid. Received: " + tag);
        }
        // This branch is the one traced in the method comment. Internal id 33 and the tag
        // "layout/item_work_0" must both line up for CardInfoBinding to be constructed.
        case  LAYOUT_ITEMWORK: {
          if ("layout/item_work_0".equals(tag)) {
            return new CardInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKGRADE: {
          if ("layout/item_work_grade_0".equals(tag)) {
            return new RecyclerPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSKELETON: {
          if ("layout/item_work_skeleton_0".equals(tag)) {
            return new CardTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSIGNCOURSE: {
          if ("layout/pop_sign_course_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign_course is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLFRAGMENT: {
          if ("layout/school_fragment_0".equals(tag)) {
            return new ProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCOURSEDETAIL: {
          if ("layout/user_course_detail_0".equals(tag)) {
            return new HomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERWORK: {
          if ("layout/user_work_0".equals(tag)) {
            return new ToolbarViewStubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_work is invalid. Received: " + tag);
        }
        case  LAYOUT_USERWORKCOMMENT: {
          if ("layout/user_work_comment_0".equals(tag)) {
            return new DetailToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_work_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERWORKDETAIL: {
          if ("layout/user_work_detail_0".equals(tag)) {
            return new FormContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERWORKGRADE: {
          if ("layout/user_work_grade_0".equals(tag)) {
            return new RefreshListWithStubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_work_grade is invalid. Received: " + tag);
        }
        // This is the last internal id, 43. A layout added after it takes 44, with a constant, a
        // put, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_USERWORKS: {
          if ("layout/user_works_0".equals(tag)) {
            return new PageWithTopBackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_works is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the resource id is not in the table. The
    // null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * The overload for a layout whose content arrives as several root views. The first view's tag is
   * checked for layouts this mapper knows. No layout has a case on this path, so the method
   * returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns at once, before views[0] is read, so that read cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal translation as the single-view overload, with 0 again meaning
    // the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked. Tags on the remaining views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a known layout with an untagged first view fails with
        // RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged view of a known layout also ends here, because no per-layout construction follows
    // the tag check.
    return null;
  }

  /**
   * Turns a root view's tag string back into its LayoutIds resource id through
   * InnerLayoutIdLookup. A null tag returns 0 before the map is consulted, and a tag not in the
   * map also returns 0, so callers see one "unknown" value for both.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static initialiser of InnerLayoutIdLookup, so the 43-entry
    // map is built on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly when the key is missing
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name behind a binding variable id. Only ids 0 and 1 are stored, and
   * SparseArray.get returns null for any other id, so callers must allow for null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules this one relies on. The caller can then ask them about
   * layouts that this class answers with null or 0. Each call builds a new list holding new
   * instances, with the capacity set to the four entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry comes from the androidx data binding base adapters library. The other three
    // are mappers of sibling modules in com.solrivan.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrivan.common.DataBinderMapperImpl());
    result.add(new com.solrivan.core.DataBinderMapperImpl());
    result.add(new com.solrivan.hxim.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding variable names. The class is abstract and has only static members,
   * so it is never instantiated, and its map is filled the first time convertBrIdToString touches
   * it.
   */
  public abstract static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 carries the name "_all" and id 1 carries "barHeight", and these are the only names
      // convertBrIdToString can return.
      sKeys.put(0, "_all");
      sKeys.put(1, "barHeight");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and holding resource ids, with
   * no internal ids involved. The class is abstract with only static members, and its map is built
   * the first time getLayoutId reads sKeys.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 43, HashMap rounds the table up to 64 buckets. With the default
     * load factor of 0.75, that allows 48 entries before resizing, so all 43 puts fit without
     * rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key must equal the tag string tested in the matching getDataBinder case. Both
      // directions then agree: getLayoutId("layout/item_work_0") gives LayoutIds.item_work, and
      // that resource id leads back to the item_work case.
      sKeys.put("layout/activity_exam_list_0", LayoutIds.activity_exam_list);
      sKeys.put("layout/activity_exam_list_fragment_0", LayoutIds.activity_exam_list_fragment);
      sKeys.put("layout/activity_select_college_list_0", LayoutIds.activity_select_college_list);
      sKeys.put("layout/activity_user_class_dynamic_0", LayoutIds.activity_user_class_dynamic);
      sKeys.put("layout/activity_user_class_list_0", LayoutIds.activity_user_class_list);
      sKeys.put("layout/activity_user_exam_test_0", LayoutIds.activity_user_exam_test);
      sKeys.put("layout/activity_user_my_works_0", LayoutIds.activity_user_my_works);
      sKeys.put("layout/activity_user_target_0", LayoutIds.activity_user_target);
      sKeys.put("layout/activity_user_target_edit_0", LayoutIds.activity_user_target_edit);
      sKeys.put("layout/activity_user_two_teacher_course_0", LayoutIds.activity_user_two_teacher_course);
      sKeys.put("layout/activity_user_work_info_0", LayoutIds.activity_user_work_info);
      sKeys.put("layout/activity_user_works_add_0", LayoutIds.activity_user_works_add);
      sKeys.put("layout/fragment_course_week_0", LayoutIds.fragment_course_week);
      sKeys.put("layout/fragment_join_grade_add_0", LayoutIds.fragment_join_grade_add);
      sKeys.put("layout/fragment_join_grade_failure_0", LayoutIds.fragment_join_grade_failure);
      sKeys.put("layout/fragment_join_grade_verify_0", LayoutIds.fragment_join_grade_verify);
      sKeys.put("layout/fragment_user_works_0", LayoutIds.fragment_user_works);
      sKeys.put("layout/fragment_work_comment_0", LayoutIds.fragment_work_comment);
      sKeys.put("layout/fragment_work_detail_0", LayoutIds.fragment_work_detail);
      sKeys.put("layout/grade_address_book_0", LayoutIds.grade_address_book);
      sKeys.put("layout/item_address_book_0", LayoutIds.item_address_book);
      sKeys.put("layout/item_choice_class_year_0", LayoutIds.item_choice_class_year);
      sKeys.put("layout/item_choice_province_0", LayoutIds.item_choice_province);
      sKeys.put("layout/item_choice_school_0", LayoutIds.item_choice_school);
      sKeys.put("layout/item_choice_status_0", LayoutIds.item_choice_status);
      sKeys.put("layout/item_course_0", LayoutIds.item_course);
      sKeys.put("layout/item_exam_detail_0", LayoutIds.item_exam_detail);
      sKeys.put("layout/item_school_service_list_0", LayoutIds.item_school_service_list);
      sKeys.put("layout/item_user_class_course_0", LayoutIds.item_user_class_course);
      sKeys.put("layout/item_user_target_list_0", LayoutIds.item_user_target_list);
      sKeys.put("layout/item_user_work_type_0", LayoutIds.item_user_work_type);
      sKeys.put("layout/item_user_works_0", LayoutIds.item_user_works);
      sKeys.put("layout/item_work_0", LayoutIds.item_work);
      sKeys.put("layout/item_work_grade_0", LayoutIds.item_work_grade);
      sKeys.put("layout/item_work_skeleton_0", LayoutIds.item_work_skeleton);
      sKeys.put("layout/pop_sign_course_0", LayoutIds.pop_sign_course);
      sKeys.put("layout/school_fragment_0", LayoutIds.school_fragment);
      sKeys.put("layout/user_course_detail_0", LayoutIds.user_course_detail);
      sKeys.put("layout/user_work_0", LayoutIds.user_work);
      sKeys.put("layout/user_work_comment_0", LayoutIds.user_work_comment);
      sKeys.put("layout/user_work_detail_0", LayoutIds.user_work_detail);
      sKeys.put("layout/user_work_grade_0", LayoutIds.user_work_grade);
      sKeys.put("layout/user_works_0", LayoutIds.user_works);
    }
  }
}
