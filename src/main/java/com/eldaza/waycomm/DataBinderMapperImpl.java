/*
 * Maps the single obneren_fab layout to ObnerenFabBindingImpl for the data-binding runtime, and
 * lists the mappers of the modules it builds on. getDataBinder turns the layout id into local
 * number 1 through a sparse lookup, requires a non-null view tag, and builds the binding only for
 * the matching tag. getLayoutId maps that tag string back to the layout id. Both lookup tables are
 * filled once in static initializers.
 */
package com.eldaza.waycomm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layoutids.LayoutIds;
import app.obneren.binding.ObnerenFabBindingImpl;
import app.ar.util.HelperUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_WAYCHATFAB = 1;

  /**
   * LAYOUT_WAYCHATFAB is 1 rather than 0 because SparseIntArray.get returns 0 for a missing key;
   * that 0 makes getDataBinder return null for layouts from other modules.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.obneren_fab, LAYOUT_WAYCHATFAB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagged root view is required before a binding can be chosen, so a missing tag is an
        // error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WAYCHATFAB: {
          // Only the exact tag "layout/obneren_fab_0" binds; any other non-null tag on this layout
          // throws.
          if ("layout/obneren_fab_0".equals(tag)) {
            return new ObnerenFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for obneren_fab is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; this layout has no case for multiple views, so null
    // follows the check.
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
    Integer tmpVal = LayoutTagKeys.sKeys.get(tag);
    // A null tag and an unknown tag both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagKeys {
    /**
     * Its only key is the tag that getDataBinder accepts, so a change to one must be made in the
     * other.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
        sKeys.put("layout/obneren_fab_0", LayoutIds.obneren_fab);
    }
  }
}
