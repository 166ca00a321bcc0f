/*
 * Maps the names the chat bindings look views up by onto the app's R.id values, one constant a
 * view. The class holds no state. Each constant reads its R.id entry directly, so removing or
 * renaming an id in a layout makes the matching line here fail to compile.
 */
package app.chat.share;

import com.solrivan.student.R;

/**
 * View ids by the names the bindings use.
 */
public final class ChatIds {
  /**
   * The copy, delete and recall action ids share the R.id namespace with the layout views below,
   * so each name must stay unique across both.
   */
  public static final int action_chat_copy = R.id.action_chat_copy;
  public static final int action_chat_delete = R.id.action_chat_delete;
  public static final int action_chat_recall = R.id.action_chat_recall;
  public static final int btn_send = R.id.btn_send;
  public static final int cl_item1 = R.id.cl_item1;
  public static final int cl_item2 = R.id.cl_item2;
  public static final int cl_item3 = R.id.cl_item3;
  public static final int cl_item4 = R.id.cl_item4;
  public static final int cl_item5 = R.id.cl_item5;
  public static final int cl_item6 = R.id.cl_item6;
  public static final int cl_item7 = R.id.cl_item7;
  public static final int cl_item8 = R.id.cl_item8;
  public static final int divider1 = R.id.divider1;
  public static final int divider2 = R.id.divider2;
  public static final int et_input = R.id.et_input;
  public static final int et_search = R.id.et_search;
  public static final int extend_menu_announcement = R.id.extend_menu_announcement;
  public static final int extend_menu_course = R.id.extend_menu_course;
  /**
   * fl_chat_container and fragment_container both resolve to R.id.fragment_container, so code
   * using either name finds the same container view.
   */
  public static final int fl_chat_container = R.id.fragment_container;
  public static final int fragment_container = R.id.fragment_container;
  public static final int iv_arrow = R.id.iv_arrow;
  public static final int iv_avatar = R.id.iv_avatar;
  public static final int iv_icon = R.id.iv_icon;
  public static final int iv_item = R.id.iv_item;
  public static final int iv_send = R.id.iv_send;
  public static final int ll_section1 = R.id.ll_section1;
  public static final int ll_section2 = R.id.ll_section2;
  public static final int ll_section3 = R.id.ll_section3;
  public static final int recycler_view = R.id.recycler_view;
  public static final int rv_list = R.id.rv_list;
  /**
   * sw_switch1 to sw_switch3 and ll_section1 to ll_section3 share numbers, but nothing here ties a
   * switch to a section.
   */
  public static final int sw_switch1 = R.id.sw_switch1;
  public static final int sw_switch2 = R.id.sw_switch2;
  public static final int sw_switch3 = R.id.sw_switch3;
  public static final int text_input = R.id.text_input;
  public static final int tv_empty = R.id.tv_empty;
  public static final int tv_hint = R.id.tv_hint;
  public static final int tv_item = R.id.tv_item;
  public static final int tv_label = R.id.tv_label;
  public static final int tv_tip = R.id.tv_tip;
  public static final int tv_title = R.id.tv_title;
  public static final int tv_value = R.id.tv_value;
}
