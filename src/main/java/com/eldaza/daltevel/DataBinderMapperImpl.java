package com.eldaza.daltevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module registers no layouts of its own. It only lists its dependency mappers, and every
 * lookup in getDataBinder and getLayoutId misses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The lookup is empty, so get returns 0 for every id. getDataBinder then always return null, even for
   * a view without a tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of dependency mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.browse.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.core3d.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.libra.DataBinderMapperImpl());
    result.add(new com.eldaza.listservice.DataBinderMapperImpl());
    result.add(new com.eldaza.quickbrowsedomain.DataBinderMapperImpl());
    result.add(new com.eldaza.dalnero.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The key map is empty, so a non-null tag also always yields 0.
    Integer tmpVal = DalteVelKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class DalteVelKeys {
    /**
     * Empty to match the empty layout lookup. Adding a layout needs entries in both maps and a
     * case in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
