/*
 * Java constants for string resources. Most take the exact name of the resource they point at, so
 * renaming a string resource means renaming the matching constant too. Each is a plain alias with
 * no logic, and the order of declaration carries no meaning.
 */
package app.res;

import com.solrivan.student.R;

public final class StringRes2 {
    public static final int account_empty = R.string.account_empty;
    public static final int agree_protocol_tip = R.string.agree_protocol_tip;
    public static final int bind_device_tip = R.string.bind_device_tip;
    public static final int first_login_dialog_button = R.string.first_login_dialog_button;
    public static final int first_login_dialog_message = R.string.first_login_dialog_message;
    public static final int first_login_dialog_title = R.string.first_login_dialog_title;
    public static final int network_unavailable = R.string.network_unavailable;
    public static final int password_empty = R.string.password_empty;
    public static final int password_too_short = R.string.password_too_short;
    public static final int press_again_to_exit = R.string.press_again_to_exit;
    /**
     * The password_ constants down to password_changed follow their resource names one to one.
     */
    public static final int password_update_title = R.string.password_update_title;
    public static final int password_old = R.string.password_old;
    public static final int password_new = R.string.password_new;
    public static final int password_confirm = R.string.password_confirm;
    public static final int password_update_submit = R.string.password_update_submit;
    public static final int password_not_same = R.string.password_not_same;
    public static final int password_changed = R.string.password_changed;
    /**
     * first_login_dialog_content sits apart from the other first_login_dialog_ constants above; it
     * is still a plain alias of its own resource.
     */
    public static final int first_login_dialog_content = R.string.first_login_dialog_content;
    public static final int id_card_length_error = R.string.id_card_length_error;
    public static final int name_empty = R.string.name_empty;
    public static final int id_card_empty = R.string.id_card_empty;
    public static final int check_box_unchecked = R.string.check_box_unchecked;
    /**
     * From here on, several constant names differ from their resources. permissionDenied reads
     * permission_denied, versionFormat reads setting_version_format, and settingTitle,
     * logoutConfirm, latestVersion and cacheCleared follow the same camelCase pattern. When
     * renaming one of these strings, search for the resource name, not the constant.
     */
    public static final int permissionDenied = R.string.permission_denied;
    public static final int logoutConfirm = R.string.logout_confirm;
    public static final int settingTitle = R.string.setting_title;
    public static final int versionFormat = R.string.setting_version_format;
    public static final int latestVersion = R.string.latest_version;
    public static final int cacheCleared = R.string.cache_cleared;
    public static final int user_info_title = R.string.user_info_title;
    public static final int save = R.string.save;
    public static final int user_gender = R.string.user_gender;
    /**
     * The gender strings come as a set of three: man, woman and unknown.
     */
    public static final int user_gender_man = R.string.user_gender_man;
    public static final int user_gender_woman = R.string.user_gender_woman;
    public static final int user_gender_unknown = R.string.user_gender_unknown;
    public static final int face_permission_denied = R.string.face_permission_denied;
    public static final int header_permission_denied = R.string.header_permission_denied;
    public static final int select_birthday = R.string.select_birthday;
    public static final int pop_face_title = R.string.pop_face_title;
    public static final int pop_header_title = R.string.pop_header_title;
    /**
     * from_camera and from_photo close the list; they stand beside the pop_ title strings above.
     */
    public static final int from_camera = R.string.from_camera;
    public static final int from_photo = R.string.from_photo;
}
