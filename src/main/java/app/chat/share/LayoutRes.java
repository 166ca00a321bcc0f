package app.chat.share;

import com.solrivan.student.R;

/**
 * Layout ids by the names the bindings and mappers use; each points at the layout the mapper
 * binds to that name's binding class.
 */
public final class LayoutRes {
  public static final int chat_input = R.layout.im_activity_search;
  public static final int contact_list = R.layout.im_activity_group_info_detail;
  public static final int content_page = R.layout.im_activity_chat;
  public static final int im_activity_chat = R.layout.im_activity_chat;
  public static final int im_activity_group_info = R.layout.im_activity_group_info;
  public static final int im_activity_group_info_detail = R.layout.im_activity_group_info_detail;
  public static final int im_activity_group_tip = R.layout.im_activity_group_tip;
  public static final int im_activity_search = R.layout.im_activity_search;
  public static final int im_item_group_member = R.layout.im_item_group_member;
  public static final int im_item_group_member_detail = R.layout.im_item_group_member_detail;
  public static final int search_bar = R.layout.im_activity_group_tip;
  public static final int settings = R.layout.im_activity_group_info;
}
