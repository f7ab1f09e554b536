/*
 * Binds the one prop65 layout to CaliforniaWarningBindingImpl and names the five dependency
 * mappers that the data binding framework consults as well. A framework layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to local id 1. The view's tag is then compared with layout/prop65_0,
 * and only a match builds the binding. Prop65Keys maps that same tag back to ResourceIds.prop65
 * for getLayoutId, so the two tables and the switch must change together.
 */
package com.eldaza.prop65;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.prop65.ResourceIds;
import app.binding.california.CaliforniaWarningBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for the single prop65 layout. Other layout ids give null from both getDataBinder forms, and
 * unknown tags give 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_PROP65 = 1;

  /**
   * The layout gets local id 1 because SparseIntArray.get returns 0 for a missing key. Both getDataBinder forms
   * read 0 as "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.prop65, LAYOUT_PROP65);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.pdpcommon.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: layoutId equal to ResourceIds.prop65 gives 1 and reaches the switch, and any other
    // id gives 0 and returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROP65: {
          // The literal goes first in the comparison, so a tag that is not a String simply fails
          // the match and reaches the throw below.
          if ("layout/prop65_0".equals(tag)) {
            return new CaliforniaWarningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for prop65 is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read.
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
    // A null tag returns 0 without reaching the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = Prop65Keys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class Prop65Keys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key must be the same literal that getDataBinder checks, or getLayoutId and
      // getDataBinder disagree about the tag.
      sKeys.put("layout/prop65_0", ResourceIds.prop65);
    }
  }
}
