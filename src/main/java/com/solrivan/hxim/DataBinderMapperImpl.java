/*
 * Maps layout resource ids and layout tags to binding classes for seven chat layouts, so the
 * data-binding runtime can build a binding for an inflated view. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 7. The view's tag is then checked
 * against the expected "layout/..._0" string before the matching binding class is built.
 * LayoutIdMap gives the reverse lookup from tag to layout id, BrIdMap names variable ids, and
 * collectDependencies lists further mappers.
 */
package com.solrivan.hxim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chat.share.LayoutRes;

import app.binding2.ContentPageBindingImpl;
import app.binding2.SettingsBindingImpl;
import app.binding2.ContactListBindingImpl;
import app.binding2.SearchBarBindingImpl;
import app.binding2.ChatInputBindingImpl;
import app.binding2.ItemAvatarBindingImpl;
import app.binding2.ItemTextBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_IMACTIVITYCHAT = 1;

  private static final int LAYOUT_IMACTIVITYGROUPINFO = 2;

  private static final int LAYOUT_IMACTIVITYGROUPINFODETAIL = 3;

  private static final int LAYOUT_IMACTIVITYGROUPTIP = 4;

  private static final int LAYOUT_IMACTIVITYSEARCH = 5;

  private static final int LAYOUT_IMITEMGROUPMEMBER = 6;

  private static final int LAYOUT_IMITEMGROUPMEMBERDETAIL = 7;

  /**
   * Capacity 7 matches the seven layouts registered below; keys are resource ids and values are
   * the local numbers above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.im_activity_chat, LAYOUT_IMACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.im_activity_group_info, LAYOUT_IMACTIVITYGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.im_activity_group_info_detail, LAYOUT_IMACTIVITYGROUPINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.im_activity_group_tip, LAYOUT_IMACTIVITYGROUPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.im_activity_search, LAYOUT_IMACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.im_item_group_member, LAYOUT_IMITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.im_item_group_member_detail, LAYOUT_IMITEMGROUPMEMBERDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is an error, not an unknown layout, because the tag decides whether the view
      // matches.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMACTIVITYCHAT: {
          // The tag must match exactly, including the _0 suffix; any other tag on an
          // im_activity_chat view throws instead of returning a binding.
          if("layout/im_activity_chat_0".equals(tag)) {
            return new ContentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPINFO: {
          if("layout/im_activity_group_info_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPINFODETAIL: {
          if("layout/im_activity_group_info_detail_0".equals(tag)) {
            return new ContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPTIP: {
          if("layout/im_activity_group_tip_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYSEARCH: {
          if("layout/im_activity_search_0".equals(tag)) {
            return new ChatInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMGROUPMEMBER: {
          if("layout/im_item_group_member_0".equals(tag)) {
            return new ItemAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMGROUPMEMBERDETAIL: {
          if("layout/im_item_group_member_detail_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_group_member_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; for a known layout only the first view's
    // tag is checked, and every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrivan.common.DataBinderMapperImpl());
    result.add(new com.solrivan.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 gives null, since SparseArray.get returns null for absent keys.
    String tmpVal = BrIdMap.BR_NAMES.get(localId);
    return tmpVal;
  }

  public abstract static class BrIdMap {
    /**
     * Id 0 is named _all and id 1 barHeight.
     */
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(2);

    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "barHeight");
    }
  }

  public abstract static class LayoutIdMap {
    /**
     * These tag strings are the ones getDataBinder compares against, so both tables must change
     * together.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(7);

    static {
      LAYOUT_ID_BY_TAG.put("layout/im_activity_chat_0", LayoutRes.im_activity_chat);
      LAYOUT_ID_BY_TAG.put("layout/im_activity_group_info_0", LayoutRes.im_activity_group_info);
      LAYOUT_ID_BY_TAG.put("layout/im_activity_group_info_detail_0", LayoutRes.im_activity_group_info_detail);
      LAYOUT_ID_BY_TAG.put("layout/im_activity_group_tip_0", LayoutRes.im_activity_group_tip);
      LAYOUT_ID_BY_TAG.put("layout/im_activity_search_0", LayoutRes.im_activity_search);
      LAYOUT_ID_BY_TAG.put("layout/im_item_group_member_0", LayoutRes.im_item_group_member);
      LAYOUT_ID_BY_TAG.put("layout/im_item_group_member_detail_0", LayoutRes.im_item_group_member_detail);
    }
  }
}
