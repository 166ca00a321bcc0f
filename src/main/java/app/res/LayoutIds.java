/*
 * Constant aliases for layout resources. Several lower-case names resolve to the same ids as
 * upper-case ones, so form equals ACTIVITY_USER_MESSAGE_CALL_BACK and settings equals APP_SETTING.
 */
package app.res;

import com.solrivan.student.R;

/**
 * Layout ids by the names the bindings and mappers use; each points at the layout the mapper
 * binds to that name's binding class.
 */
public final class LayoutIds {
  public static final int ACTIVITY_USER_MESSAGE_CALL_BACK = R.layout.activity_user_message_call_back;
  public static final int APP_SETTING = R.layout.app_setting;
  public static final int DIALOG_USER_INFO = R.layout.dialog_user_info;
  public static final int FRAGMENT_USER_VERIFY_CODE_LOGIN = R.layout.fragment_user_verify_code_login;
  public static final int USER_FRAGMENT = R.layout.user_fragment;
  public static final int USER_ID_CARD = R.layout.user_id_card;
  public static final int USER_INFO_EDITOR = R.layout.user_info_editor;
  public static final int USER_LOGIN = R.layout.user_login;
  public static final int USER_LOGIN_PHONE = R.layout.user_login_phone;
  public static final int USER_PASSWORD_UPDATE = R.layout.user_password_update;
  /**
   * form does not follow its resource name; it is activity_user_message_call_back under a second
   * name.
   */
  public static final int form = R.layout.activity_user_message_call_back;
  public static final int fragment_list = R.layout.fragment_list;
  public static final int settings = R.layout.app_setting;
  /**
   * These three repeat USER_LOGIN, USER_ID_CARD and USER_INFO_EDITOR, so ids from either set
   * compare equal.
   */
  public static final int user_login = R.layout.user_login;
  public static final int user_id_card = R.layout.user_id_card;
  public static final int user_info_editor = R.layout.user_info_editor;
  public static final int layout_birthday_picker = R.layout.layout_birthday_picker;
}
