/*
 * Resolves bindings for four layouts of the assembly services module. getDataBinder translates the
 * platform layout id to a local code with INTERNAL_LAYOUT_ID_LOOKUP and insists on a non-null root
 * tag. It constructs the binding class for that code only when the tag equals that layout's exact
 * tag string. getLayoutId reverses the mapping from tag text through DraveRiaLayoutKeys.sKeys.
 * collectDependencies includes the assemblyservicesdomain mapper, so that module's calendar brick
 * layout can also be resolved through this module's mapper graph.
 */
package com.eldaza.draveria;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.assembly.LayoutIds;
import app.assembly.databinding.AssemblyServiceLinkBinding;
import app.assembly.databinding.AssemblyServicePlanBindingImpl;
import app.assembly.databinding.DraveRiaBindingImpl;
import app.assembly.databinding.DraveRiaStepBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not a layout of this module". Each code must be unique and must match a case in
   * getDataBinder().
   */
  private static final int LAYOUT_ASSEMBLYSERVICESAVAILABLETIMEBRICK = 1;

  private static final int LAYOUT_ASSEMBLYSERVICESFRAGMENT = 2;

  private static final int LAYOUT_ASSEMBLYSERVICESOPTION = 3;

  private static final int LAYOUT_ASSEMBLYSERVICESVALUEPROP = 4;

  /**
   * The capacity of 4 matches the puts below. Each platform id must appear only once, because a
   * repeated put would overwrite the earlier code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.assembly_services_available_time_brick, LAYOUT_ASSEMBLYSERVICESAVAILABLETIMEBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.assembly_services_fragment, LAYOUT_ASSEMBLYSERVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.assembly_services_option, LAYOUT_ASSEMBLYSERVICESOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.assembly_services_value_prop, LAYOUT_ASSEMBLYSERVICESVALUEPROP);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the mappers added, and each call builds new instances rather than
    // reusing shared ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.assemblyservicesdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.assembly_services_option maps to code 3, which selects the
    // AssemblyServicePlanBindingImpl case. An id from another module returns 0 and goes straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case, so a code that is in the lookup but has no case would leave the
      // switch and return null without any error.
      switch(localizedLayoutId) {
        case  LAYOUT_ASSEMBLYSERVICESAVAILABLETIMEBRICK: {
          // The tag must be this exact string. A tag that names another layout, or carries a
          // suffix other than _0, throws IllegalArgumentException with a message built from the
          // received tag.
          if ("layout/assembly_services_available_time_brick_0".equals(tag)) {
            return new AssemblyServiceLinkBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for assembly_services_available_time_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_ASSEMBLYSERVICESFRAGMENT: {
          if ("layout/assembly_services_fragment_0".equals(tag)) {
            return new DraveRiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for assembly_services_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ASSEMBLYSERVICESOPTION: {
          if ("layout/assembly_services_option_0".equals(tag)) {
            return new AssemblyServicePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for assembly_services_option is invalid. Received: ", tag));
        }
        case  LAYOUT_ASSEMBLYSERVICESVALUEPROP: {
          if ("layout/assembly_services_value_prop_0".equals(tag)) {
            return new DraveRiaStepBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for assembly_services_value_prop is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Unlike the single-view overload there is no switch, so a registered layout still yields
      // null after the tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null short-circuits to 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: layout/assembly_services_fragment_0 returns LayoutIds.assembly_services_fragment,
    // and any tag not in the map returns 0.
    Integer tmpVal = DraveRiaLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class DraveRiaLayoutKeys {
    /**
     * Keys are the exact tag strings compared in getDataBinder(). Changing one here without changing the
     * matching literal there makes getLayoutId() and getDataBinder() disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/assembly_services_available_time_brick_0", LayoutIds.assembly_services_available_time_brick);
      sKeys.put("layout/assembly_services_fragment_0", LayoutIds.assembly_services_fragment);
      sKeys.put("layout/assembly_services_option_0", LayoutIds.assembly_services_option);
      sKeys.put("layout/assembly_services_value_prop_0", LayoutIds.assembly_services_value_prop);
    }
  }
}
