/*
 * Supplies the data binding mapper for a module that declares no bound layouts of its own.
 * INTERNAL_LAYOUT_ID_LOOKUP gets no entries, so both getDataBinder overloads end in null for every
 * layout id. collectDependencies lists eight mappers from other modules. getLayoutId resolves tags
 * through OverlayLayoutKeys.sKeys, which nothing shown fills, so as shown it reports 0.
 */
package com.eldaza.component.overlay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, and each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,int layoutId) {
    // The private table is never filled in this class, so SparseIntArray.get returns its default 0
    // for every id. The tag check below is skipped and control reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so a null or empty array yields null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagCheckLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(tagCheckLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
      // A null tag and an unknown tag both give 0, the not-found result.
      if (tag == null) {
      return 0;
    }
    Integer tmpVal = OverlayLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public static class OverlayLayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
