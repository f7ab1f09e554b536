/*
 * Lets the data-binding framework create a binding for draveria_domain_calendar_brick, the only
 * layout this module registers, and turn that layout's root tag back into its id. getDataBinder
 * first converts the resource id into a private code through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * requires the root view's tag to equal the exact tag string before it constructs
 * ScheduledAssemblyBindingImpl. getLayoutId does the reverse lookup through
 * DraveRiaDomainLayoutKeys. collectDependencies returns seven other module mappers that the
 * framework can also consult.
 */
package com.eldaza.assemblyservicesdomain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.assembly.LayoutIds;
import ui.calendar.binding.ScheduledAssemblyBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ASSEMBLYSERVICESDOMAINCALENDARBRICK = 1;

  /**
   * Sized for its single entry; this maps the platform resource id to the local code that
   * getDataBinder switches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.draveria_domain_calendar_brick, LAYOUT_ASSEMBLYSERVICESDOMAINCALENDARBRICK);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below, and they are returned in
    // the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id other than draveria_domain_calendar_brick yields 0, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails here with a RuntimeException, before the tag text is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ASSEMBLYSERVICESDOMAINCALENDARBRICK: {
          // Only this exact string is accepted; a registered layout id with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/draveria_domain_calendar_brick_0".equals(tag)) {
            return new ScheduledAssemblyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for draveria_domain_calendar_brick is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading the map; 0 is also the result for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DraveRiaDomainLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class DraveRiaDomainLayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key must match the literal checked in getDataBinder() character for character.
      sKeys.put("layout/draveria_domain_calendar_brick_0", LayoutIds.draveria_domain_calendar_brick);
    }
  }
}
