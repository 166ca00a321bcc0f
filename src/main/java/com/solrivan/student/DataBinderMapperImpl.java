/*
 * Connects the data binding runtime to the student module's six generated binding classes.
 * getDataBinder turns a layout resource id into a local index 1 to 6 through layoutIds, checks the
 * root view's tag against the exact string for that layout, and only then builds the binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps variable ids to names. The two layout tables must list the same
 * layouts, and collectDependencies hands the runtime the mappers of the other modules this one
 * relies on.
 */
package com.solrivan.student;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import studentbinding.ActivityGuideBinding;
import studentbinding.ActivityMainBinding;
import studentbinding.ActivitySplashBinding;
import studentbinding.FragmentGuideBinding;
import studentbinding.StudentGuideResourcesViewBinding;
import studentbinding.StudentGuideTabViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resource id to local index. SparseIntArray.get returns 0 for a key it lacks, which is why no
   * layout uses index 0 and a result of 0 means the layout is not this module's.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.activity_guide, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.activity_splash, 3);
    layoutIds.put(R.layout.fragment_guide, 4);
    layoutIds.put(R.layout.student_guide_resources_view, 5);
    layoutIds.put(R.layout.student_guide_tab_view, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id from another module gives 0 here, so the method falls through to null rather
    // than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is a hard error, unlike an unknown layout id, which is only a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match in full, suffix included: R.layout.activity_guide maps to index 1,
          // and only the tag layout/activity_guide_0 builds an ActivityGuideBinding, while any
          // other tag throws below.
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/student_guide_resources_view_0".equals(tag)) {
            return new StudentGuideResourcesViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_guide_resources_view is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/student_guide_tab_view_0".equals(tag)) {
            return new StudentGuideTabViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_guide_tab_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIds; each mapped index returns or throws inside its
    // case.
    return null;
  }

  /**
   * Builds no binding for any input: every path ends in null, and for a known layout id the only
   * effect is the exception when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards views[0] below, so an empty or null array returns before the lookup.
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
    // A null tag and an unknown tag both give 0, the same not-found value that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside the table, for example 2; 0 gives _all and 1 gives
    // barHeight.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, in the order they reach the runtime.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrivan.collect.DataBinderMapperImpl());
    result.add(new com.solrivan.common.DataBinderMapperImpl());
    result.add(new com.solrivan.core.DataBinderMapperImpl());
    result.add(new com.solrivan.home.DataBinderMapperImpl());
    result.add(new com.solrivan.hxim.DataBinderMapperImpl());
    result.add(new com.solrivan.school.DataBinderMapperImpl());
    result.add(new com.solrivan.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids to their names; 0 is the _all entry.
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
     * Each key must equal the string tested in the matching case of getDataBinder, or a tag
     * resolved here is rejected there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/student_guide_resources_view_0", R.layout.student_guide_resources_view);
      sKeys.put("layout/student_guide_tab_view_0", R.layout.student_guide_tab_view);
    }
  }
}
