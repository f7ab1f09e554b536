/*
 * Maps layout resource ids from LayoutIds to the binding classes that bind them, for nine layouts.
 * getDataBinder turns the resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the view's tag names the expected layout and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through LayoutTagKeys. Both
 * tables are filled in static initializers when the class loads. collectDependencies returns other
 * modules' mappers so layouts this class does not know can be resolved there.
 */
package com.eldaza.relateditems;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.drawable.LayoutIds;
import app.binding9.ActionTextBindingImpl;
import app.binding9.ContinueToCartBindingImpl;
import app.binding9.ProtectionPlanBindingImpl;
import app.binding9.ServiceProviderBindingImpl;
import app.binding9.ValuePropBindingImpl;
import app.binding9.ValuePropsBindingImpl;
import app.binding9.ValuePropsBindingImpl2;
import app.binding9.WarrantyOptionBindingImpl;
import app.binding9.WarrantyOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 9 with no gaps and only key the switch in getDataBinder; none may be
   * 0, because 0 is what the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_BRICKFLFSERVICEPROVIDER = 1;

  private static final int LAYOUT_BRICKFLFVALUEPROP = 2;

  private static final int LAYOUT_BRICKFLFVALUEPROPCONTAINER = 3;

  private static final int LAYOUT_BRICKFLFWARRANTYOPTION = 4;

  private static final int LAYOUT_BRICKFLFWARRANTYSECTION = 5;

  private static final int LAYOUT_BRICKSERVICEPROVIDER = 6;

  private static final int LAYOUT_BRICKVALUEPROPSPDP = 7;

  private static final int LAYOUT_BRICKWARRANTYOPTION = 8;

  private static final int LAYOUT_FRAGMENTRELATEDITEMS = 9;

  /**
   * Maps resource id to local id, and a missing key reads back as 0; the capacity of 9 matches the
   * nine puts below.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(9);

  static {
    // Adding a layout needs an entry here, a case in getDataBinder and a tag in LayoutTagKeys;
    // without the entry here it is treated as unknown and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brick_flf_service_provider, LAYOUT_BRICKFLFSERVICEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brick_flf_value_prop, LAYOUT_BRICKFLFVALUEPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brick_flf_value_prop_container, LAYOUT_BRICKFLFVALUEPROPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brick_flf_warranty_option, LAYOUT_BRICKFLFWARRANTYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brick_flf_warranty_section, LAYOUT_BRICKFLFWARRANTYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brick_service_provider, LAYOUT_BRICKSERVICEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brick_value_props_pdp, LAYOUT_BRICKVALUEPROPSPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brick_warranty_option, LAYOUT_BRICKWARRANTYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_related_items, LAYOUT_FRAGMENTRELATEDITEMS);
  }

  /**
   * Builds a new instance of each of 15 other modules' mappers so lookups this class cannot answer
   * can go to them; the capacity matches the 15 adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.dialog.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.relateditemsdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.warrantiesdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not one of the nine layouts, so another mapper can be tried.
   * Example: LayoutIds.brick_flf_warranty_option looks up 4, so a view tagged
   * "layout/brick_flf_warranty_option_0" yields a ProtectionPlanBindingImpl, while the same view
   * tagged "layout/brick_warranty_option_0" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local id is at least 1 and the lookup gives 0 for ids it never received, so this test
    // separates foreign layouts from this module's own.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id in the table has a case, and every case either returns or throws, so the
      // final null is reached only for unknown layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_BRICKFLFSERVICEPROVIDER: {
          if("layout/brick_flf_service_provider_0".equals(tag)) {
            return new ServiceProviderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brick_flf_service_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_BRICKFLFVALUEPROP: {
          if("layout/brick_flf_value_prop_0".equals(tag)) {
            return new ValuePropBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brick_flf_value_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_BRICKFLFVALUEPROPCONTAINER: {
          if("layout/brick_flf_value_prop_container_0".equals(tag)) {
            return new ValuePropsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brick_flf_value_prop_container is invalid. Received: " + tag);
        }
        case  LAYOUT_BRICKFLFWARRANTYOPTION: {
          if("layout/brick_flf_warranty_option_0".equals(tag)) {
            return new ProtectionPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brick_flf_warranty_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BRICKFLFWARRANTYSECTION: {
          if("layout/brick_flf_warranty_section_0".equals(tag)) {
            return new WarrantyOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brick_flf_warranty_section is invalid. Received: " + tag);
        }
        case  LAYOUT_BRICKSERVICEPROVIDER: {
          if("layout/brick_service_provider_0".equals(tag)) {
            return new ActionTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brick_service_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_BRICKVALUEPROPSPDP: {
          if("layout/brick_value_props_pdp_0".equals(tag)) {
            return new ValuePropsBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brick_value_props_pdp is invalid. Received: " + tag);
        }
        case  LAYOUT_BRICKWARRANTYOPTION: {
          if("layout/brick_warranty_option_0".equals(tag)) {
            return new WarrantyOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brick_warranty_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATEDITEMS: {
          if("layout/fragment_related_items_0".equals(tag)) {
            return new ContinueToCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_related_items is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Null or empty arrays return null before any lookup. Otherwise this returns null for every
   * input, after first throwing when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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

  /**
   * Reverses the tag check: "layout/fragment_related_items_0" gives
   * LayoutIds.fragment_related_items, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagKeys.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit null test.
    return tmpVal == null ? 0 : tmpVal;
  }

  // No BR ids are mapped to names here.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Maps each tag string to its layout resource id for the same nine layouts. Each key is the
   * exact tag getDataBinder compares against, so the two must stay in step.
   */
  public static class LayoutTagKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);
    static {
      sKeys.put("layout/brick_flf_service_provider_0", LayoutIds.brick_flf_service_provider);
      sKeys.put("layout/brick_flf_value_prop_0", LayoutIds.brick_flf_value_prop);
      sKeys.put("layout/brick_flf_value_prop_container_0", LayoutIds.brick_flf_value_prop_container);
      sKeys.put("layout/brick_flf_warranty_option_0", LayoutIds.brick_flf_warranty_option);
      sKeys.put("layout/brick_flf_warranty_section_0", LayoutIds.brick_flf_warranty_section);
      sKeys.put("layout/brick_service_provider_0", LayoutIds.brick_service_provider);
      sKeys.put("layout/brick_value_props_pdp_0", LayoutIds.brick_value_props_pdp);
      sKeys.put("layout/brick_warranty_option_0", LayoutIds.brick_warranty_option);
      sKeys.put("layout/fragment_related_items_0", LayoutIds.fragment_related_items);
    }
  }
}
