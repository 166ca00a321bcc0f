/*
 * Maps this module's layouts to their generated bindings for the data binding runtime.
 * getDataBinder turns a layout resource id into a local case number through layoutIds, checks the
 * root's tag and builds the matching binding. getLayoutId does the reverse lookup, from tag text
 * to layout id, through InnerLayoutIdLookup. collectDependencies gives the runtime the base
 * adapters mapper so that its bindings are found too.
 */
package com.solrivan.collect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import collect.databinding.CollectCoverBinding;
import collect.databinding.CollectImageBinding;
import databinding.FragmentCollectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a local case number 1 to 3 used by the switch below.
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of this
   * module's.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_collect, 1);
    layoutIds.put(R.layout.item_collect_cover, 2);
    layoutIds.put(R.layout.item_collect_image, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_collect_cover gives 2, so a root tagged "layout/item_collect_cover_0"
    // yields a CollectCoverBinding. An id from another module gives 0, and the method returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, whereas an unknown layout returns null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 tag is accepted; any other tag text for a known layout throws
          // IllegalArgumentException.
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_collect_cover_0".equals(tag)) {
            return new CollectCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_cover is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_collect_image_0".equals(tag)) {
            return new CollectImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_image is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The array variant returns null for every input. For this module's layouts it only checks
    // that the first view has a tag, and throws if it has none.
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
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table maps to 0, as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the data binding library's base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/item_collect_cover_0", R.layout.item_collect_cover);
      sKeys.put("layout/item_collect_image_0", R.layout.item_collect_image);
    }
  }
}
