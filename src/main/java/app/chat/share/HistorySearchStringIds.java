/*
 * Gives the chat screens short names for the app's chat_-prefixed strings, so a screen asks for
 * cancel or confirm and gets chat_cancel or chat_confirm.
 */
package app.chat.share;

import com.solrivan.student.R;

/**
 * Strings by the names the chat screens use.
 */
public final class HistorySearchStringIds {
  public static final int announcement = R.string.chat_announcement;
  public static final int announcementHint = R.string.chat_announcement_hint;
  public static final int announcementPublish = R.string.chat_announcement_publish;
  /**
   * announcementTitle and announcement both point at chat_announcement, so the title and the label
   * always show the same text.
   */
  public static final int announcementTitle = R.string.chat_announcement;
  public static final int cancel = R.string.chat_cancel;
  public static final int confirm = R.string.chat_confirm;
  public static final int course = R.string.chat_course;
  public static final int deleteConversationMessage = R.string.chat_delete_conversation_message;
  public static final int deleteConversationSuccess = R.string.chat_delete_conversation_success;
  public static final int delete_message_tip = R.string.chat_delete_message_tip;
  public static final int groupInfoTitle = R.string.chat_group_info_title;
  public static final int groupMembersTitle = R.string.chat_group_members_title;
  public static final int living_tip = R.string.chat_living_tip;
  public static final int muted_tip = R.string.chat_muted_tip;
  public static final int noAnnouncement = R.string.chat_no_announcement;
  /**
   * title_search_history keeps its snake_case name but reads chat_search_history.
   */
  public static final int title_search_history = R.string.chat_search_history;
}
