/*
 * Gives each layout a constant under the name that code refers to it by. Most names equal their
 * layout's name, but many are aliases for a differently named layout, so two constants can inflate
 * the same file. For example, listPageLayout resolves to activity_user_work_info and tabPager to
 * activity_user_my_works. Repointing an alias changes every screen that inflates by that alias,
 * while the like-named constant keeps its layout.
 */
package app.ids;

import com.solrivan.student.R;

/**
 * Layout ids by the names the bindings and mappers use; each points at the layout the mapper
 * binds to that name's binding class.
 */
public final class LayoutIds {
  public static final int activity_exam_list = R.layout.activity_exam_list;
  public static final int activity_exam_list_fragment = R.layout.activity_exam_list_fragment;
  public static final int activity_select_college_list = R.layout.activity_select_college_list;
  public static final int activity_user_class_dynamic = R.layout.activity_user_class_dynamic;
  public static final int activity_user_class_list = R.layout.activity_user_class_list;
  public static final int activity_user_exam_test = R.layout.activity_user_exam_test;
  public static final int activity_user_my_works = R.layout.activity_user_my_works;
  public static final int activity_user_target = R.layout.activity_user_target;
  public static final int activity_user_target_edit = R.layout.activity_user_target_edit;
  public static final int activity_user_two_teacher_course = R.layout.activity_user_two_teacher_course;
  public static final int activity_user_work_info = R.layout.activity_user_work_info;
  /**
   * listPageLayout is a second name for activity_user_work_info.
   */
  public static final int listPageLayout = R.layout.activity_user_work_info;
  public static final int activity_user_works_add = R.layout.activity_user_works_add;
  /**
   * cardItem and card_item both inflate item_user_works, the same layout as item_user_works;
   * coverDetail reuses fragment_user_works.
   */
  public static final int cardItem = R.layout.item_user_works;
  public static final int coverDetail = R.layout.fragment_user_works;
  public static final int detail_info = R.layout.detail_info;
  /**
   * filterImage inflates item_user_class_course, so a binding inflated under this name gets that
   * layout's views.
   */
  public static final int filterImage = R.layout.item_user_class_course;
  public static final int formLayout = R.layout.form_layout;
  public static final int fragmentHostLayout = R.layout.fragment_host_layout;
  public static final int fragment_course_week = R.layout.fragment_course_week;
  public static final int fragment_join_grade_add = R.layout.fragment_join_grade_add;
  public static final int fragment_join_grade_failure = R.layout.fragment_join_grade_failure;
  public static final int fragment_join_grade_verify = R.layout.fragment_join_grade_verify;
  public static final int fragment_user_works = R.layout.fragment_user_works;
  public static final int fragment_work_comment = R.layout.fragment_work_comment;
  public static final int fragment_work_detail = R.layout.fragment_work_detail;
  public static final int grade_address_book = R.layout.grade_address_book;
  /**
   * These four names are aliases for the province, school, school-service and class-year item
   * layouts declared under their own names below.
   */
  public static final int icon_label_item = R.layout.item_choice_province;
  public static final int imageTextItem = R.layout.item_choice_school;
  public static final int image_filter_item = R.layout.item_school_service_list;
  public static final int image_text_item_2 = R.layout.item_choice_class_year;
  /**
   * itemHeader inflates activity_user_target, not item_header; the two are different layouts.
   */
  public static final int itemHeader = R.layout.activity_user_target;
  public static final int item_address_book = R.layout.item_address_book;
  public static final int item_choice_class_year = R.layout.item_choice_class_year;
  public static final int item_choice_province = R.layout.item_choice_province;
  public static final int item_choice_school = R.layout.item_choice_school;
  public static final int item_choice_status = R.layout.item_choice_status;
  public static final int item_course = R.layout.item_course;
  public static final int item_exam_detail = R.layout.item_exam_detail;
  public static final int item_header = R.layout.item_header;
  public static final int item_school_service_list = R.layout.item_school_service_list;
  public static final int item_user_class_course = R.layout.item_user_class_course;
  public static final int item_user_target_list = R.layout.item_user_target_list;
  public static final int item_user_work_type = R.layout.item_user_work_type;
  public static final int item_user_works = R.layout.item_user_works;
  public static final int item_work = R.layout.item_work;
  public static final int item_work_grade = R.layout.item_work_grade;
  public static final int item_work_skeleton = R.layout.item_work_skeleton;
  /**
   * layout_base reuses activity_user_exam_test.
   */
  public static final int layout_base = R.layout.activity_user_exam_test;
  /**
   * listPage reuses fragment_work_comment.
   */
  public static final int listPage = R.layout.fragment_work_comment;
  /**
   * list_toolbar inflates activity_user_class_dynamic, and refreshListLayout below inflates
   * grade_address_book.
   */
  public static final int list_toolbar = R.layout.activity_user_class_dynamic;
  public static final int pop_sign_course = R.layout.pop_sign_course;
  public static final int refreshListLayout = R.layout.grade_address_book;
  /**
   * refreshStub inflates user_works, a layout separate from fragment_user_works and
   * item_user_works.
   */
  public static final int refreshStub = R.layout.user_works;
  public static final int refresh_list = R.layout.refresh_list;
  public static final int school_fragment = R.layout.school_fragment;
  /**
   * search_form is another name for activity_user_works_add, and stub_list below for
   * activity_user_class_list.
   */
  public static final int search_form = R.layout.activity_user_works_add;
  public static final int settingsRow = R.layout.settings_row;
  public static final int single_text = R.layout.single_text;
  public static final int stub_list = R.layout.activity_user_class_list;
  /**
   * tabPager and tabPagerLayout point at two different activities: my works and the two-teacher
   * course.
   */
  public static final int tabPager = R.layout.activity_user_my_works;
  public static final int tabPagerLayout = R.layout.activity_user_two_teacher_course;
  /**
   * titleText is a layout id for item_user_work_type, not a text resource.
   */
  public static final int titleText = R.layout.item_user_work_type;
  public static final int user_course_detail = R.layout.user_course_detail;
  public static final int user_work = R.layout.user_work;
  public static final int user_work_comment = R.layout.user_work_comment;
  public static final int user_work_detail = R.layout.user_work_detail;
  public static final int user_work_grade = R.layout.user_work_grade;
  public static final int user_works = R.layout.user_works;
  public static final int webDetail = R.layout.web_detail;
  public static final int item_image_grid = R.layout.item_image_grid;
  /**
   * gradeItem and workListItem duplicate item_work_grade and item_work.
   */
  public static final int gradeItem = R.layout.item_work_grade;
  public static final int workListItem = R.layout.item_work;
  public static final int item_exam_tab = R.layout.item_exam_tab;
  /**
   * profile_detail_base reuses item_exam_detail.
   */
  public static final int profile_detail_base = R.layout.item_exam_detail;
  public static final int card_item = R.layout.item_user_works;
  /**
   * layout_time_picker is named differently from the layout it inflates, layout_birthday_picker.
   */
  public static final int layout_time_picker = R.layout.layout_birthday_picker;
}
