/*
 * Turns a layout resource id from this module into the data-binding object that wraps an inflated
 * view. A resource id from LayoutIds is first changed into an internal index from 1 to 62 through
 * idToLayoutId. getDataBinder then splits the indices into blocks of LAYOUT_SIZE and passes the
 * index and the view's tag to createFirstGroupBinding or createSecondGroupBinding. There, a switch
 * checks the tag string and builds the matching binding class. LayoutTagMap goes the other way,
 * from tag string back to resource id, and BrIdNames turns binding variable ids into names. All
 * three tables are filled in static initializers and only read afterwards, so index numbers, case
 * labels and tag strings must be kept in step when a layout is added.
 */
package com.solrivan.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.RefreshListBinding2;
import app.databinding.ActivityHomeUpdateVideoBinding;
import app.databinding.ActivityMessageBindingImpl;
import app.databinding.ImageLinearItemBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ImageTextBindingImpl2;
import app.databinding.ImageTextLayoutBinding;
import app.databinding.ImageFilterLayoutBinding;
import app.databinding.ImageIncludeBinding;
import app.databinding.BannerFullBinding;
import app.databinding.BannerHeaderBinding2;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardItemBinding3;
import app.databinding.CardItemBindingImpl;
import app.databinding.DetailBinding;
import app.databinding.FilterBarBinding;
import app.databinding.FilterFrameBinding;
import app.databinding.FlexCardBinding;
import app.databinding.FlexRecyclerBindingImpl;
import app.databinding.FlexTagBinding;
import app.databinding.FlexTagsBindingImpl;
import app.databinding.FragmentRefreshBindingImpl;
import app.databinding.FrameContentBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.HomeHeaderBinding;
import app.databinding.HomeHeaderBinding2;
import app.databinding.IconTextBindingImpl;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ItemHeaderBindingImpl;
import app.databinding.ItemIconBindingImpl;
import app.databinding.ItemListBinding;
import app.databinding.ItemRowBinding;
import app.databinding.ItemStatBindingImpl;
import app.databinding.ItemSwitchBinding;
import app.databinding.ItemTextBindingImpl;
import app.databinding.LinearBinding;
import app.databinding.LinearImageTextBindingImpl;
import app.databinding.ListSectionBinding;
import app.databinding.MainContentBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.MainPageBinding2;
import app.databinding.MaterialCardBinding;
import app.databinding.ContentLayoutBinding;
import app.databinding.GridItemBinding;
import app.databinding.PhotoTileBinding;
import app.databinding.PlayerEditorBinding;
import app.databinding.PlayerLayoutBinding;
import app.databinding.PlayerSharingBinding;
import app.databinding.RefreshPageBindingImpl;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.RefreshStubBinding;
import app.databinding.SearchActivityBinding;
import app.databinding.SingleFilterBinding;
import app.databinding.TabStubBinding;
import app.databinding.TextPairBinding;
import app.databinding.TopBackListBinding;
import app.databinding.TopBackRefreshBindingImpl;
import app.databinding.TopBackTabBinding;
import app.databinding.TabRefreshLayoutBinding;
import app.databinding.UserProfileBinding;
import app.home.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of this module to their generated bindings
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by internal index 1 to 62. Index 0 is never stored,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads that 0 as a
   * layout this module does not know. Each index here must match a case label in one of the two
   * create methods, and it must fall in the block that method handles.
   */
  public static final SparseIntArray idToLayoutId;

  /**
   * Initial capacity of idToLayoutId. It equals the 62 entries put in the static block below, so
   * the array does not need to grow while it is filled.
   */
  private static final int TOTAL_LAYOUTS = 62;

  /**
   * Width of each index block used to pick a create method. (index - 1) / LAYOUT_SIZE gives 0 for
   * indices 1 to 50 and 1 for 51 to 100. If this changes without the case labels moving between
   * createFirstGroupBinding and createSecondGroupBinding, indices reach a method with no matching
   * case, which then returns null.
   */
  private static final int LAYOUT_SIZE = 50;

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    idToLayoutId = new SparseIntArray(TOTAL_LAYOUTS);
    // Indices are handed out as a dense sequence. A new layout takes the next free number and also
    // needs a matching case in a create method and an entry in LayoutTagMap.
    idToLayoutId.put(LayoutIds.activityArtAppreciation, 1);
    idToLayoutId.put(LayoutIds.activityArtAppreciationBook, 2);
    idToLayoutId.put(LayoutIds.activityArtAppreciationVideo, 3);
    idToLayoutId.put(LayoutIds.activityBookHistory, 4);
    idToLayoutId.put(LayoutIds.activityCollegeChoice, 5);
    idToLayoutId.put(LayoutIds.activityCollegeDetail, 6);
    idToLayoutId.put(LayoutIds.activityCollegeDetailInternational, 7);
    idToLayoutId.put(LayoutIds.activityExcellentDetail, 8);
    idToLayoutId.put(LayoutIds.activityExcellentHomeList, 9);
    idToLayoutId.put(LayoutIds.activityHomeSearch, 10);
    idToLayoutId.put(LayoutIds.activityHomeUpdateImage, 11);
    idToLayoutId.put(LayoutIds.activityHomeUpdateVideo, 12);
    idToLayoutId.put(LayoutIds.activityInternationalList, 13);
    idToLayoutId.put(LayoutIds.activitySearchContent, 14);
    idToLayoutId.put(LayoutIds.bookDetail, 15);
    idToLayoutId.put(LayoutIds.cloundDetail, 16);
    idToLayoutId.put(LayoutIds.filterCategory, 17);
    idToLayoutId.put(LayoutIds.filterResult, 18);
    idToLayoutId.put(LayoutIds.homeFragment, 19);
    idToLayoutId.put(LayoutIds.imageDetail, 20);
    idToLayoutId.put(LayoutIds.itemBookData, 21);
    idToLayoutId.put(LayoutIds.itemBookHistory, 22);
    idToLayoutId.put(LayoutIds.itemBookHistoryParent, 23);
    idToLayoutId.put(LayoutIds.itemCategoryFirstLeft, 24);
    idToLayoutId.put(LayoutIds.itemCategorySeondLeft, 25);
    idToLayoutId.put(LayoutIds.itemCategoryThirdLeft, 26);
    idToLayoutId.put(LayoutIds.itemCollege, 27);
    idToLayoutId.put(LayoutIds.itemCollegeInfoParent, 28);
    idToLayoutId.put(LayoutIds.itemCollegeInternal, 29);
    idToLayoutId.put(LayoutIds.itemCollegeInternalSkeleton, 30);
    idToLayoutId.put(LayoutIds.itemCollegePhoto, 31);
    idToLayoutId.put(LayoutIds.itemCollegeSkeleton, 32);
    idToLayoutId.put(LayoutIds.itemCollegeYear, 33);
    idToLayoutId.put(LayoutIds.itemExam, 34);
    idToLayoutId.put(LayoutIds.itemFilterLeft, 35);
    idToLayoutId.put(LayoutIds.itemFilterRight, 36);
    idToLayoutId.put(LayoutIds.itemHomeArtBookSkeleton, 37);
    idToLayoutId.put(LayoutIds.itemHomeArtVideo, 38);
    idToLayoutId.put(LayoutIds.itemHomeArtVideoSkeleton, 39);
    idToLayoutId.put(LayoutIds.itemHomeData, 40);
    idToLayoutId.put(LayoutIds.itemHomeMenu, 41);
    idToLayoutId.put(LayoutIds.itemHomeNews, 42);
    idToLayoutId.put(LayoutIds.itemHomeVideo, 43);
    idToLayoutId.put(LayoutIds.itemItemCategory, 44);
    idToLayoutId.put(LayoutIds.itemItemData, 45);
    idToLayoutId.put(LayoutIds.itemMajorChild, 46);
    idToLayoutId.put(LayoutIds.itemNews, 47);
    idToLayoutId.put(LayoutIds.itemNewsSkeleton, 48);
    idToLayoutId.put(LayoutIds.itemRankArt, 49);
    idToLayoutId.put(LayoutIds.itemRankArtSkeleton, 50);
    idToLayoutId.put(LayoutIds.itemRankComplex, 51);
    idToLayoutId.put(LayoutIds.itemTeachMiddle, 52);
    idToLayoutId.put(LayoutIds.itemUpdateImages, 53);
    idToLayoutId.put(LayoutIds.itemVideoDetail, 54);
    idToLayoutId.put(LayoutIds.itemVideoRecommend, 55);
    idToLayoutId.put(LayoutIds.secondCategory, 56);
    idToLayoutId.put(LayoutIds.teachDetail, 57);
    idToLayoutId.put(LayoutIds.thirdCategory, 58);
    idToLayoutId.put(LayoutIds.thridPartCategory, 59);
    idToLayoutId.put(LayoutIds.videoDetail, 60);
    // Index 61 is the only layout with two tag variants. The choice between them is made inside
    // createSecondGroupBinding, not here.
    idToLayoutId.put(LayoutIds.videoPlayer, 61);
    idToLayoutId.put(LayoutIds.webListCategory, 62);
  }

  /**
   * Returns null for a resource id this module does not know. For a known id it requires a tag on
   * the root view and passes the work to a group method. Example: an id mapped to 37 gives (37 -
   * 1) / 50 = 0 and goes to createFirstGroupBinding, while one mapped to 55 gives 54 / 50 = 1 and
   * goes to createSecondGroupBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 根据layoutId从idToLayoutId中查找对应的内部序号
    int localizedLayoutId = idToLayoutId.get(layoutId);
    // Positive only for ids found in idToLayoutId, since stored indices start at 1 and a miss
    // yields 0.
    if(localizedLayoutId > 0) {
      // The tag holds the layout path and variant suffix that the group methods compare against. A
      // view inflated without a tag cannot be matched, so this fails at once with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Stays null if the block number matches neither case below.
      ViewDataBinding dataBinding = null;
      // 根据序号选择合适的创建方法创建ViewDataBinding
      switch((localizedLayoutId - 1) / LAYOUT_SIZE) {
        // Block 0 covers indices 1 to 50.
        case 0: {
          dataBinding = createFirstGroupBinding(component, view, localizedLayoutId, tag);
          break;
        }
        // Block 1 covers indices 51 to 100, though only 51 to 62 have cases. A block number of 2
        // or more matches no case here, so dataBinding stays null.
        case 1: {
          dataBinding = createSecondGroupBinding(component, view, localizedLayoutId, tag);
          break;
        }
      }
      // Null only when the group method had no case for the index. A case whose tag does not match
      // throws instead of returning.
      return dataBinding;
    }
    return null;
  }

  /**
   * Handles a layout delivered as several root views, and checks only the tag of the first view. A
   * null or empty array gives null. A known id whose first view has no tag throws. Every other
   * path also returns null, since no binding here is built from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, which would otherwise throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. A miss yields 0 and skips the tag check.
    int localizedLayoutId = idToLayoutId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Creates the ViewDataBinding for the given View based on the given internal layout index
   * @param component bindingComponent
   * @param view the view
   * @param layoutId internal layout index
   * @param tag the tag of the view
   * @return the created ViewDataBinding (can be null)
   */
  public final ViewDataBinding createFirstGroupBinding(
      DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case accepts exactly one tag string: the layout path with its _0 suffix. Any other tag
    // throws an IllegalArgumentException naming the layout and the received tag. A view inflated
    // from a different layout than the index implies is therefore reported, not bound with the
    // wrong class.
    switch(layoutId) {
      // Index 1 matches the LayoutIds.activityArtAppreciation entry in idToLayoutId and the same
      // tag string in LayoutTagMap.
      case 1: {
        // The string literal is the receiver of equals, so a null tag from a direct call simply
        // fails the test and reaches the throw instead of causing a NullPointerException.
        if("layout/activity_art_appreciation_0".equals(tag)) {
          return new ImageIncludeBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_art_appreciation is invalid. Received: " + tag);
      }
      case 2: {
        if("layout/activity_art_appreciation_book_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_art_appreciation_book is invalid. Received: " + tag);
      }
      case 3: {
        if("layout/activity_art_appreciation_video_0".equals(tag)) {
          return new RefreshStubBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_art_appreciation_video is invalid. Received: " + tag);
      }
      case 4: {
        if("layout/activity_book_history_0".equals(tag)) {
          return new RefreshPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_book_history is invalid. Received: " + tag);
      }
      case 5: {
        if("layout/activity_college_choice_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_college_choice is invalid. Received: " + tag);
      }
      case 6: {
        if("layout/activity_college_detail_0".equals(tag)) {
          return new MainPageBinding2(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_college_detail is invalid. Received: " + tag);
      }
      case 7: {
        if("layout/activity_college_detail_international_0".equals(tag)) {
          return new ContentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_college_detail_international is invalid. Received: " + tag);
      }
      case 8: {
        if("layout/activity_excellent_detail_0".equals(tag)) {
          return new MainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_excellent_detail is invalid. Received: " + tag);
      }
      case 9: {
        if("layout/activity_excellent_home_list_0".equals(tag)) {
          return new TopBackTabBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_excellent_home_list is invalid. Received: " + tag);
      }
      case 10: {
        if("layout/activity_home_search_0".equals(tag)) {
          return new SearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_home_search is invalid. Received: " + tag);
      }
      case 11: {
        if("layout/activity_home_update_image_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_home_update_image is invalid. Received: " + tag);
      }
      case 12: {
        if("layout/activity_home_update_video_0".equals(tag)) {
          return new ActivityHomeUpdateVideoBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_home_update_video is invalid. Received: " + tag);
      }
      case 13: {
        if("layout/activity_international_list_0".equals(tag)) {
          return new RefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_international_list is invalid. Received: " + tag);
      }
      case 14: {
        if("layout/activity_search_content_0".equals(tag)) {
          return new HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for activity_search_content is invalid. Received: " + tag);
      }
      case 15: {
        if("layout/book_detail_0".equals(tag)) {
          return new HomeHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for book_detail is invalid. Received: " + tag);
      }
      case 16: {
        if("layout/clound_detail_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for clound_detail is invalid. Received: " + tag);
      }
      case 17: {
        if("layout/filter_category_0".equals(tag)) {
          return new FlexRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for filter_category is invalid. Received: " + tag);
      }
      case 18: {
        if("layout/filter_result_0".equals(tag)) {
          return new TopBackRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for filter_result is invalid. Received: " + tag);
      }
      case 19: {
        if("layout/home_fragment_0".equals(tag)) {
          return new BannerFullBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for home_fragment is invalid. Received: " + tag);
      }
      case 20: {
        if("layout/image_detail_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for image_detail is invalid. Received: " + tag);
      }
      case 21: {
        if("layout/item_book_data_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_book_data is invalid. Received: " + tag);
      }
      case 22: {
        if("layout/item_book_history_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_book_history is invalid. Received: " + tag);
      }
      case 23: {
        if("layout/item_book_history_parent_0".equals(tag)) {
          return new GridItemBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_book_history_parent is invalid. Received: " + tag);
      }
      case 24: {
        if("layout/item_category_first_left_0".equals(tag)) {
          return new ListSectionBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_category_first_left is invalid. Received: " + tag);
      }
      case 25: {
        if("layout/item_category_seond_left_0".equals(tag)) {
          return new ItemRowBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_category_seond_left is invalid. Received: " + tag);
      }
      case 26: {
        if("layout/item_category_third_left_0".equals(tag)) {
          return new IconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_category_third_left is invalid. Received: " + tag);
      }
      case 27: {
        if("layout/item_college_0".equals(tag)) {
          return new FlexTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_college is invalid. Received: " + tag);
      }
      case 28: {
        if("layout/item_college_info_parent_0".equals(tag)) {
          return new MainContentBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_college_info_parent is invalid. Received: " + tag);
      }
      case 29: {
        if("layout/item_college_internal_0".equals(tag)) {
          return new SingleFilterBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_college_internal is invalid. Received: " + tag);
      }
      case 30: {
        if("layout/item_college_internal_skeleton_0".equals(tag)) {
          return new ImageFilterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_college_internal_skeleton is invalid. Received: " + tag);
      }
      // Binding class names do not follow the layout names. The pairing lives only in these case
      // bodies, so changing which class a layout uses means editing its case here.
      case 31: {
        if("layout/item_college_photo_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_college_photo is invalid. Received: " + tag);
      }
      case 32: {
        if("layout/item_college_skeleton_0".equals(tag)) {
          return new FlexTagBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_college_skeleton is invalid. Received: " + tag);
      }
      case 33: {
        if("layout/item_college_year_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_college_year is invalid. Received: " + tag);
      }
      case 34: {
        if("layout/item_exam_0".equals(tag)) {
          return new ItemStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_exam is invalid. Received: " + tag);
      }
      case 35: {
        if("layout/item_filter_left_0".equals(tag)) {
          return new ImageLinearItemBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_filter_left is invalid. Received: " + tag);
      }
      case 36: {
        if("layout/item_filter_right_0".equals(tag)) {
          return new PhotoTileBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_filter_right is invalid. Received: " + tag);
      }
      case 37: {
        if("layout/item_home_art_book_skeleton_0".equals(tag)) {
          return new FilterBarBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_home_art_book_skeleton is invalid. Received: " + tag);
      }
      case 38: {
        if("layout/item_home_art_video_0".equals(tag)) {
          return new LinearImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_home_art_video is invalid. Received: " + tag);
      }
      case 39: {
        if("layout/item_home_art_video_skeleton_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_home_art_video_skeleton is invalid. Received: " + tag);
      }
      case 40: {
        if("layout/item_home_data_0".equals(tag)) {
          return new ImageTextBindingImpl2(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_home_data is invalid. Received: " + tag);
      }
      case 41: {
        if("layout/item_home_menu_0".equals(tag)) {
          return new LinearBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_home_menu is invalid. Received: " + tag);
      }
      case 42: {
        if("layout/item_home_news_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_home_news is invalid. Received: " + tag);
      }
      case 43: {
        if("layout/item_home_video_0".equals(tag)) {
          return new FrameContentBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_home_video is invalid. Received: " + tag);
      }
      case 44: {
        if("layout/item_item_category_0".equals(tag)) {
          return new MaterialCardBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_item_category is invalid. Received: " + tag);
      }
      case 45: {
        if("layout/item_item_data_0".equals(tag)) {
          return new ItemSwitchBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_item_data is invalid. Received: " + tag);
      }
      case 46: {
        if("layout/item_major_child_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_major_child is invalid. Received: " + tag);
      }
      case 47: {
        if("layout/item_news_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_news is invalid. Received: " + tag);
      }
      // Index 48 here and index 51 in createSecondGroupBinding both build CardItemBindingImpl.
      // Each still requires its own tag, so the two layouts are told apart only by the tag check.
      case 48: {
        if("layout/item_news_skeleton_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_news_skeleton is invalid. Received: " + tag);
      }
      case 49: {
        if("layout/item_rank_art_0".equals(tag)) {
          return new FlexCardBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_rank_art is invalid. Received: " + tag);
      }
      // Index 50 is the last one this method handles. From 51 on, getDataBinder routes to
      // createSecondGroupBinding, since (51 - 1) / 50 = 1.
      case 50: {
        if("layout/item_rank_art_skeleton_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_rank_art_skeleton is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here, such as 0 or 51. getDataBinder passes this null
    // straight back to its caller.
    return null;
  }
  /**
   * Same tag-checking pattern as createFirstGroupBinding, for indices 51 to 62. The index passed
   * in is the full internal index, not an offset within the block, so the case labels start at 51.
   */
  public final ViewDataBinding createSecondGroupBinding(
      DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case 51: {
        if("layout/item_rank_complex_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_rank_complex is invalid. Received: " + tag);
      }
      case 52: {
        if("layout/item_teach_middle_0".equals(tag)) {
          return new ItemIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_teach_middle is invalid. Received: " + tag);
      }
      case 53: {
        if("layout/item_update_images_0".equals(tag)) {
          return new FilterFrameBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_update_images is invalid. Received: " + tag);
      }
      case 54: {
        if("layout/item_video_detail_0".equals(tag)) {
          return new CardItemBinding3(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_video_detail is invalid. Received: " + tag);
      }
      case 55: {
        if("layout/item_video_recommend_0".equals(tag)) {
          return new ImageTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for item_video_recommend is invalid. Received: " + tag);
      }
      case 56: {
        if("layout/second_category_0".equals(tag)) {
          return new TopBackListBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for second_category is invalid. Received: " + tag);
      }
      case 57: {
        if("layout/teach_detail_0".equals(tag)) {
          return new BannerHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for teach_detail is invalid. Received: " + tag);
      }
      case 58: {
        if("layout/third_category_0".equals(tag)) {
          return new TabRefreshLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for third_category is invalid. Received: " + tag);
      }
      case 59: {
        if("layout/thrid_part_category_0".equals(tag)) {
          return new FragmentRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for thrid_part_category is invalid. Received: " + tag);
      }
      case 60: {
        if("layout/video_detail_0".equals(tag)) {
          return new PlayerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for video_detail is invalid. Received: " + tag);
      }
      // video_player has two variants. A tag from the layout-land folder builds
      // PlayerSharingBinding, and the default layout folder builds PlayerEditorBinding. Both share
      // one resource id and index 61, so only the tag decides which binding class is used.
      case 61: {
        if("layout-land/video_player_0".equals(tag)) {
          return new PlayerSharingBinding(component, view);
        }
        // Checked second. A tag matching neither literal falls through to the throw below.
        if("layout/video_player_0".equals(tag)) {
          return new PlayerEditorBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for video_player is invalid. Received: " + tag);
      }
      // Index 62 is the highest assigned and equals TOTAL_LAYOUTS. A next layout at 63 would still
      // come here, since (63 - 1) / 50 = 1.
      case 62: {
        if("layout/web_list_category_0".equals(tag)) {
          return new TabStubBinding(component, view);
        }
        throw new IllegalArgumentException(
            "The tag for web_list_category is invalid. Received: " + tag);
      }
    }
    // Reached for any index below 51 or above 62.
    return null;
  }

  /**
   * Builds a fresh list on each call: the androidx base adapters mapper plus the mappers of three
   * other modules. The data-binding library combines these with this mapper, so layouts and ids
   * from those modules can be resolved alongside the ones listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrivan.common.DataBinderMapperImpl());
    result.add(new com.solrivan.core.DataBinderMapperImpl());
    result.add(new com.solrivan.hxim.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name for a binding variable id in BrIdNames. Id 0 gives "_all" and id 1 gives
   * "barHeight". Any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    return BrIdNames.brNameById.get(localizedId);
  }

  /**
   * The reverse of the tag check: turns a tag string into a layout resource id. A null tag, or one
   * not in LayoutTagMap, gives 0. Example: both "layout-land/video_player_0" and
   * "layout/video_player_0" return LayoutIds.videoPlayer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    // The null check comes before unboxing, which would throw a NullPointerException for a missing
    // tag. Callers receive 0 as the not-found value.
    return tmpVal == null ? 0 : tmpVal;
  }


  /**
   * Holds binding variable names by numeric id, filled once when the class loads. It is abstract,
   * so it cannot be instantiated directly; only its static table is used here.
   */
  public abstract static class BrIdNames {
    /**
     * Capacity 2 for the two entries put below.
     */
    public static final SparseArray<String> brNameById = new SparseArray<String>(2);
    static {
      brNameById.put(0, "_all");
      brNameById.put(1, "barHeight");
    }
  }

  /**
   * Reverse table from tag string to layout resource id. It has 63 entries for 62 layouts because
   * video_player appears under two tags.
   */
  public abstract static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(63);
    static {
      // Each key must exactly match the string a create method compares against. Otherwise
      // getLayoutId returns 0 for a tag that getDataBinder would accept.
      layoutIdByTag.put("layout/activity_art_appreciation_0", LayoutIds.activityArtAppreciation);
      layoutIdByTag.put("layout/activity_art_appreciation_book_0", LayoutIds.activityArtAppreciationBook);
      layoutIdByTag.put("layout/activity_art_appreciation_video_0", LayoutIds.activityArtAppreciationVideo);
      layoutIdByTag.put("layout/activity_book_history_0", LayoutIds.activityBookHistory);
      layoutIdByTag.put("layout/activity_college_choice_0", LayoutIds.activityCollegeChoice);
      layoutIdByTag.put("layout/activity_college_detail_0", LayoutIds.activityCollegeDetail);
      layoutIdByTag.put("layout/activity_college_detail_international_0", LayoutIds.activityCollegeDetailInternational);
      layoutIdByTag.put("layout/activity_excellent_detail_0", LayoutIds.activityExcellentDetail);
      layoutIdByTag.put("layout/activity_excellent_home_list_0", LayoutIds.activityExcellentHomeList);
      layoutIdByTag.put("layout/activity_home_search_0", LayoutIds.activityHomeSearch);
      layoutIdByTag.put("layout/activity_home_update_image_0", LayoutIds.activityHomeUpdateImage);
      layoutIdByTag.put("layout/activity_home_update_video_0", LayoutIds.activityHomeUpdateVideo);
      layoutIdByTag.put("layout/activity_international_list_0", LayoutIds.activityInternationalList);
      layoutIdByTag.put("layout/activity_search_content_0", LayoutIds.activitySearchContent);
      layoutIdByTag.put("layout/book_detail_0", LayoutIds.bookDetail);
      layoutIdByTag.put("layout/clound_detail_0", LayoutIds.cloundDetail);
      layoutIdByTag.put("layout/filter_category_0", LayoutIds.filterCategory);
      layoutIdByTag.put("layout/filter_result_0", LayoutIds.filterResult);
      layoutIdByTag.put("layout/home_fragment_0", LayoutIds.homeFragment);
      layoutIdByTag.put("layout/image_detail_0", LayoutIds.imageDetail);
      layoutIdByTag.put("layout/item_book_data_0", LayoutIds.itemBookData);
      layoutIdByTag.put("layout/item_book_history_0", LayoutIds.itemBookHistory);
      layoutIdByTag.put("layout/item_book_history_parent_0", LayoutIds.itemBookHistoryParent);
      layoutIdByTag.put("layout/item_category_first_left_0", LayoutIds.itemCategoryFirstLeft);
      layoutIdByTag.put("layout/item_category_seond_left_0", LayoutIds.itemCategorySeondLeft);
      layoutIdByTag.put("layout/item_category_third_left_0", LayoutIds.itemCategoryThirdLeft);
      layoutIdByTag.put("layout/item_college_0", LayoutIds.itemCollege);
      layoutIdByTag.put("layout/item_college_info_parent_0", LayoutIds.itemCollegeInfoParent);
      layoutIdByTag.put("layout/item_college_internal_0", LayoutIds.itemCollegeInternal);
      layoutIdByTag.put("layout/item_college_internal_skeleton_0", LayoutIds.itemCollegeInternalSkeleton);
      layoutIdByTag.put("layout/item_college_photo_0", LayoutIds.itemCollegePhoto);
      layoutIdByTag.put("layout/item_college_skeleton_0", LayoutIds.itemCollegeSkeleton);
      layoutIdByTag.put("layout/item_college_year_0", LayoutIds.itemCollegeYear);
      layoutIdByTag.put("layout/item_exam_0", LayoutIds.itemExam);
      layoutIdByTag.put("layout/item_filter_left_0", LayoutIds.itemFilterLeft);
      layoutIdByTag.put("layout/item_filter_right_0", LayoutIds.itemFilterRight);
      layoutIdByTag.put("layout/item_home_art_book_skeleton_0", LayoutIds.itemHomeArtBookSkeleton);
      layoutIdByTag.put("layout/item_home_art_video_0", LayoutIds.itemHomeArtVideo);
      layoutIdByTag.put("layout/item_home_art_video_skeleton_0", LayoutIds.itemHomeArtVideoSkeleton);
      layoutIdByTag.put("layout/item_home_data_0", LayoutIds.itemHomeData);
      layoutIdByTag.put("layout/item_home_menu_0", LayoutIds.itemHomeMenu);
      layoutIdByTag.put("layout/item_home_news_0", LayoutIds.itemHomeNews);
      layoutIdByTag.put("layout/item_home_video_0", LayoutIds.itemHomeVideo);
      layoutIdByTag.put("layout/item_item_category_0", LayoutIds.itemItemCategory);
      layoutIdByTag.put("layout/item_item_data_0", LayoutIds.itemItemData);
      layoutIdByTag.put("layout/item_major_child_0", LayoutIds.itemMajorChild);
      layoutIdByTag.put("layout/item_news_0", LayoutIds.itemNews);
      layoutIdByTag.put("layout/item_news_skeleton_0", LayoutIds.itemNewsSkeleton);
      layoutIdByTag.put("layout/item_rank_art_0", LayoutIds.itemRankArt);
      layoutIdByTag.put("layout/item_rank_art_skeleton_0", LayoutIds.itemRankArtSkeleton);
      layoutIdByTag.put("layout/item_rank_complex_0", LayoutIds.itemRankComplex);
      layoutIdByTag.put("layout/item_teach_middle_0", LayoutIds.itemTeachMiddle);
      layoutIdByTag.put("layout/item_update_images_0", LayoutIds.itemUpdateImages);
      layoutIdByTag.put("layout/item_video_detail_0", LayoutIds.itemVideoDetail);
      layoutIdByTag.put("layout/item_video_recommend_0", LayoutIds.itemVideoRecommend);
      layoutIdByTag.put("layout/second_category_0", LayoutIds.secondCategory);
      layoutIdByTag.put("layout/teach_detail_0", LayoutIds.teachDetail);
      layoutIdByTag.put("layout/third_category_0", LayoutIds.thirdCategory);
      layoutIdByTag.put("layout/thrid_part_category_0", LayoutIds.thridPartCategory);
      layoutIdByTag.put("layout/video_detail_0", LayoutIds.videoDetail);
      // Both video_player variants map to one resource id. Which binding class gets built is
      // decided later by the tag comparison in createSecondGroupBinding.
      layoutIdByTag.put("layout-land/video_player_0", LayoutIds.videoPlayer);
      layoutIdByTag.put("layout/video_player_0", LayoutIds.videoPlayer);
      layoutIdByTag.put("layout/web_list_category_0", LayoutIds.webListCategory);
    }
  }
}
