/*
 * Connects the data binding runtime to the user module's ten layouts, keyed by LayoutIds
 * constants. getDataBinder turns a layout id into a local index 1 to 10 through layoutIds, checks
 * the root view's tag against the exact string for that layout, and builds the binding class named
 * in that case. The class comes from the switch and not from the layout name: the tag
 * layout/user_login_0, for example, builds a PopupDialogBinding. getLayoutId maps tags back to ids
 * through InnerLayoutIdLookup, so it and layoutIds must list the same layouts, and
 * collectDependencies names four other mappers.
 */
package com.solrivan.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.LayoutIds;

import app.ui.binding2.FormBindingImpl;
import app.ui.binding2.DialogBindingImpl;
import app.ui.binding2.FormFieldsBindingImpl;
import app.ui.binding2.MenuListBindingImpl;
import app.ui.binding2.SettingItemBinding;
import app.ui.binding2.ProfileEditBinding;
import app.ui.binding2.PopupDialogBinding;
import app.ui.binding2.ItemCardBinding;
import app.ui.binding2.FormEditBinding;
import app.ui.binding2.SettingsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * LayoutIds constant to local index 1 to 10. Index 0 is left unused because SparseIntArray.get
   * returns 0 for a key it lacks. Two constants with the same value would share one entry, and the
   * later put would win.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(LayoutIds.ACTIVITY_USER_MESSAGE_CALL_BACK, 1);
    layoutIds.put(LayoutIds.APP_SETTING, 2);
    layoutIds.put(LayoutIds.DIALOG_USER_INFO, 3);
    layoutIds.put(LayoutIds.FRAGMENT_USER_VERIFY_CODE_LOGIN, 4);
    layoutIds.put(LayoutIds.USER_FRAGMENT, 5);
    layoutIds.put(LayoutIds.USER_ID_CARD, 6);
    layoutIds.put(LayoutIds.USER_INFO_EDITOR, 7);
    layoutIds.put(LayoutIds.USER_LOGIN, 8);
    layoutIds.put(LayoutIds.USER_LOGIN_PHONE, 9);
    layoutIds.put(LayoutIds.USER_PASSWORD_UPDATE, 10);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Ids from other modules give 0 and fall through to null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws at once, before the switch, whatever the index.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For LayoutIds.ACTIVITY_USER_MESSAGE_CALL_BACK the index is 1, and only the full tag
          // layout/activity_user_message_call_back_0 builds a FormBindingImpl; any other tag
          // throws the exception below.
          if ("layout/activity_user_message_call_back_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_message_call_back is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/app_setting_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_setting is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_user_info_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_user_verify_code_login_0".equals(tag)) {
            return new FormFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_verify_code_login is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/user_fragment_0".equals(tag)) {
            return new MenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/user_id_card_0".equals(tag)) {
            return new SettingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_id_card is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/user_info_editor_0".equals(tag)) {
            // Index 7 builds a ProfileEditBinding only for the exact tag
            // layout/user_info_editor_0.
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_editor is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/user_login_0".equals(tag)) {
            return new PopupDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/user_login_phone_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_phone is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/user_password_update_0".equals(tag)) {
            return new FormEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_password_update is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id; each of the ten cases returns or
    // throws.
    return null;
  }

  /**
   * Returns null for every input; for a known layout id its only effect is the exception when the
   * first view carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null without a lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in the table both give 0, the not-found value the runtime shares
    // with layoutIds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, in the order they are handed to the
    // runtime.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrivan.common.DataBinderMapperImpl());
    result.add(new com.solrivan.core.DataBinderMapperImpl());
    result.add(new com.solrivan.hxim.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids to names; 0 is _all and 1 is barHeight.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "barHeight");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Must mirror the case strings in getDataBinder: a key spelled differently lets getLayoutId
     * find a layout id whose binding getDataBinder then refuses with an IllegalArgumentException.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_user_message_call_back_0", LayoutIds.ACTIVITY_USER_MESSAGE_CALL_BACK);
      sKeys.put("layout/app_setting_0", LayoutIds.APP_SETTING);
      sKeys.put("layout/dialog_user_info_0", LayoutIds.DIALOG_USER_INFO);
      sKeys.put("layout/fragment_user_verify_code_login_0", LayoutIds.FRAGMENT_USER_VERIFY_CODE_LOGIN);
      sKeys.put("layout/user_fragment_0", LayoutIds.USER_FRAGMENT);
      sKeys.put("layout/user_id_card_0", LayoutIds.USER_ID_CARD);
      sKeys.put("layout/user_info_editor_0", LayoutIds.USER_INFO_EDITOR);
      sKeys.put("layout/user_login_0", LayoutIds.USER_LOGIN);
      sKeys.put("layout/user_login_phone_0", LayoutIds.USER_LOGIN_PHONE);
      sKeys.put("layout/user_password_update_0", LayoutIds.USER_PASSWORD_UPDATE);
    }
  }
}
