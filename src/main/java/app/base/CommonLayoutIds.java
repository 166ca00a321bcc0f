/*
 * Gives each layout resource one or more constant names, so code outside the generated R class can
 * inflate layouts through this class. Many layouts carry several names: an upper-case one plus
 * camel-case or lower-case aliases. Every name for a layout holds the same id, so any of them
 * inflates the same file. Each name is a separate field, so pointing one at another layout leaves
 * its aliases unchanged.
 */
package app.base;

import com.solrivan.student.R;

/**
 * Layout ids by the names the bindings and mappers use; each points at the layout the mapper
 * binds to that name's binding class.
 */
public final class CommonLayoutIds {
  // Cloud drive.
  public static final int pop_pick_file_update = R.layout.pop_pick_file_update;
  /**
   * ActivityWebBaseBinding.inflate passes this id to inflateInternal, so changing it changes what
   * that binding inflates.
   */
  public static final int ACTIVITY_WEB = R.layout.activity_web;
  public static final int ACTIVITY_WEB_DESC = R.layout.activity_web_desc;
  /**
   * common_top_back is reached by four names here: COMMON_TOP_BACK, commonTopBack,
   * commonTopBackLayout and common_top_back.
   */
  public static final int COMMON_TOP_BACK = R.layout.common_top_back;
  public static final int COMMON_TOP_MORE_CLASS = R.layout.common_top_more_class;
  public static final int COM_ACTIVITY_ACTION_BAR = R.layout.com_activity_action_bar;
  public static final int DIALOG_APP_RULE = R.layout.dialog_app_rule;
  public static final int DIALOG_CHOICE_SINGLE = R.layout.dialog_choice_single;
  public static final int DIALOG_CHOICE_SINGLE_CENTER = R.layout.dialog_choice_single_center;
  public static final int DIALOG_CHOICE_TEACHER = R.layout.dialog_choice_teacher;
  public static final int DIALOG_CREATE_CLASS_SUCCESS = R.layout.dialog_create_class_success;
  public static final int DIALOG_CREATE_GROUP = R.layout.dialog_create_group;
  public static final int DIALOG_DESC = R.layout.dialog_desc;
  public static final int DIALOG_RESET_PASSWORD_SUCCESS = R.layout.dialog_reset_password_success;
  public static final int DIALOG_TWO_BUTTON = R.layout.dialog_two_button;
  public static final int FRAGMENT_WORK_CATEGORY = R.layout.fragment_work_category;
  public static final int ITEM_CHART_CLASS = R.layout.item_chart_class;
  public static final int ITEM_CHOICE_RESOURCE = R.layout.item_choice_resource;
  public static final int ITEM_CHOICE_SINGLE = R.layout.item_choice_single;
  public static final int ITEM_CHOICE_SINGLE_CENTER = R.layout.item_choice_single_center;
  /**
   * provinceItem shares item_choice_single_center with the field above it.
   */
  public static final int provinceItem = R.layout.item_choice_single_center;
  public static final int ITEM_COMMENT_IMAGE = R.layout.item_comment_image;
  public static final int ITEM_COMMENT_TEXT = R.layout.item_comment_text;
  public static final int ITEM_COMMENT_VOICE = R.layout.item_comment_voice;
  public static final int ITEM_EXCELLENT = R.layout.item_excellent;
  public static final int ITEM_HOME_INFORMATION = R.layout.item_home_information;
  public static final int ITEM_IMAGE_SCALE = R.layout.item_image_scale;
  public static final int ITEM_MY_SCORE_LIST = R.layout.item_my_score_list;
  public static final int ITEM_OPUS_CATEGORY = R.layout.item_opus_category;
  public static final int ITEM_SCORE_LIST = R.layout.item_score_list;
  /**
   * The skeleton row is its own layout, separate from item_score_list.
   */
  public static final int ITEM_SCORE_LIST_SKELETON = R.layout.item_score_list_skeleton;
  public static final int ITEM_TAB = R.layout.item_tab;
  public static final int ITEM_TAB_TEXT = R.layout.item_tab_text;
  public static final int ITEM_TEACHER = R.layout.item_teacher;
  public static final int ITEM_TITLE = R.layout.item_title;
  public static final int ITEM_UPLOAD_PROGRESS = R.layout.item_upload_progress;
  /**
   * This is a different resource from common_top_back.
   */
  public static final int MERGE_COMMON_TOP_BACK = R.layout.merge_common_top_back;
  public static final int POP_BOTTOM_THREE_CHOICE = R.layout.pop_bottom_three_choice;
  public static final int POP_BOTTOM_TWO_CHOICE = R.layout.pop_bottom_two_choice;
  /**
   * This holds the same id as pop_pick_file_update at the top of the class.
   */
  public static final int POP_PICK_FILE_UPDATE = R.layout.pop_pick_file_update;
  public static final int POP_SHARE_EDITOR = R.layout.pop_share_editor;
  public static final int POP_TOP = R.layout.pop_top;
  public static final int commonTopBack = R.layout.common_top_back;
  public static final int commonTopBackLayout = R.layout.common_top_back;
  /**
   * commonTopMoreClass, common_top_more_class and COMMON_TOP_MORE_CLASS all hold one id.
   */
  public static final int commonTopMoreClass = R.layout.common_top_more_class;
  public static final int common_top_back = R.layout.common_top_back;
  public static final int common_top_more_class = R.layout.common_top_more_class;
  /**
   * This holds the same id as DIALOG_TWO_BUTTON.
   */
  public static final int dialog_two_button = R.layout.dialog_two_button;
  /**
   * Each alias from here down to textItemLayout reuses a layout that an upper-case name above
   * already holds. The exceptions are loadingDialog and popDialog, whose layouts are named only
   * here.
   */
  public static final int fourTextLayout = R.layout.item_my_score_list;
  public static final int imageItemLayout = R.layout.item_excellent;
  public static final int listLayout = R.layout.dialog_choice_teacher;
  public static final int loadingDialog = R.layout.loading_dialog;
  public static final int photoViewLayout = R.layout.item_image_scale;
  public static final int popDialog = R.layout.pop_dialog;
  public static final int searchLayout = R.layout.dialog_create_group;
  public static final int statsLayout = R.layout.item_home_information;
  public static final int textItemLayout = R.layout.pop_bottom_three_choice;

  /**
   * coreBottomPopupWindow, coreGuidePopupWindow and imageGridItem are the only names for their
   * layouts. The fields after them repeat layouts already named above.
   */
  public static final int coreBottomPopupWindow = R.layout.core_bottom_popup_window;
  public static final int coreGuidePopupWindow = R.layout.core_guide_popup_window;
  public static final int imageGridItem = R.layout.item_upload_picture;
  public static final int commentImage = R.layout.item_comment_image;
  public static final int commentText = R.layout.item_comment_text;
  public static final int commentVoice = R.layout.item_comment_voice;
  public static final int dialog_desc = R.layout.dialog_desc;
  public static final int popBottomTwoChoice = R.layout.pop_bottom_two_choice;
}
