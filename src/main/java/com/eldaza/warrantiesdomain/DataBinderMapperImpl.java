/*
 * Resolves seven warranty-domain layout ids to their binding implementations and resolves tag
 * strings back to layout ids, using the same two-table scheme as the warranties mapper.
 * getDataBinder goes from a layout id to a local number via INTERNAL_LAYOUT_ID_LOOKUP, then from
 * that number and the root view's tag to a binding instance. getLayoutId consults
 * DomainLayoutKeys.sKeys. collectDependencies lists twelve mappers, all of which also appear in
 * the warranties mapper's list, and it includes neither itself nor the warranties mapper.
 */
package com.eldaza.warrantiesdomain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.warranty.bindings.NewProtectionPlanContainerBrick;
import app.warranty.bindings.ProtectionPlanDetailsBindingImpl;
import app.warranty.bindings.ProtectionPlanOptionBindingImpl;
import app.warranty.bindings.ValuePropBindingImpl;
import app.warranty.bindings.ValuePropsShieldBindingImpl;
import app.warranty.bindings.WarrantyBrickBindingImpl;
import app.warranty.bindings.WarrantyBrickListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants are numbered 1 to 7 with no gaps, so each fits a switch case and none collides
   * with the 0 that SparseIntArray.get returns for an absent key.
   */
  private static final int LAYOUT_WARRANTIESDOMAINBRICKCHIPGROUP = 1;

  private static final int LAYOUT_WARRANTIESDOMAINBRICKFLFVALUEPROPSROWITEM = 2;

  private static final int LAYOUT_WARRANTIESDOMAINBRICKPROTECTIONPLAN = 3;

  private static final int LAYOUT_WARRANTIESDOMAINBRICKPROTECTIONPLANCONTAINER = 4;

  private static final int LAYOUT_WARRANTIESDOMAINBRICKVALUEPROPS = 5;

  private static final int LAYOUT_WARRANTIESDOMAINNEWBRICKPROTECTIONPLAN = 6;

  private static final int LAYOUT_WARRANTIESDOMAINNEWBRICKPROTECTIONPLANCONTAINER = 7;

  /**
   * Seven entries are put in the static block below, matching the capacity; the keys come from
   * app.binding.LayoutIds and the values from the constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_domain_brick_chip_group, LAYOUT_WARRANTIESDOMAINBRICKCHIPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_domain_brick_flf_value_props_row_item, LAYOUT_WARRANTIESDOMAINBRICKFLFVALUEPROPSROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_domain_brick_protection_plan, LAYOUT_WARRANTIESDOMAINBRICKPROTECTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_domain_brick_protection_plan_container, LAYOUT_WARRANTIESDOMAINBRICKPROTECTIONPLANCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_domain_brick_value_props, LAYOUT_WARRANTIESDOMAINBRICKVALUEPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_domain_new_brick_protection_plan, LAYOUT_WARRANTIESDOMAINNEWBRICKPROTECTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_domain_new_brick_protection_plan_container, LAYOUT_WARRANTIESDOMAINNEWBRICKPROTECTIONPLANCONTAINER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Twelve instances are added, matching the capacity, and the list is newly built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.pdpdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: layoutId LayoutIds.warranties_domain_brick_chip_group gives local number 1, and with
   * tag "layout/warranties_domain_brick_chip_group_0" the result is a new
   * WarrantyBrickBindingImpl; the same id with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means no entry here covers the layout, so the method falls through to null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Checking for a null tag before the switch gives a single error for an untagged root view
      // and leaves each case to compare a real object.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The tag is compared as an Object, so a non-String tag simply fails the match and reaches
        // the throw; once the layout id is known, a mismatch is an error rather than a null
        // result.
        case  LAYOUT_WARRANTIESDOMAINBRICKCHIPGROUP: {
          if ("layout/warranties_domain_brick_chip_group_0".equals(tag)) {
            return new WarrantyBrickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_domain_brick_chip_group is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESDOMAINBRICKFLFVALUEPROPSROWITEM: {
          if ("layout/warranties_domain_brick_flf_value_props_row_item_0".equals(tag)) {
            return new ValuePropBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_domain_brick_flf_value_props_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESDOMAINBRICKPROTECTIONPLAN: {
          if ("layout/warranties_domain_brick_protection_plan_0".equals(tag)) {
            return new ProtectionPlanDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_domain_brick_protection_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESDOMAINBRICKPROTECTIONPLANCONTAINER: {
          if ("layout/warranties_domain_brick_protection_plan_container_0".equals(tag)) {
            return new WarrantyBrickListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_domain_brick_protection_plan_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESDOMAINBRICKVALUEPROPS: {
          if ("layout/warranties_domain_brick_value_props_0".equals(tag)) {
            return new ValuePropsShieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_domain_brick_value_props is invalid. Received: " + tag);
        }
        // The two new_brick layouts map to ProtectionPlanOptionBindingImpl and
        // NewProtectionPlanContainerBrick; as in every case, the class is picked here, not derived
        // from the layout name.
        case  LAYOUT_WARRANTIESDOMAINNEWBRICKPROTECTIONPLAN: {
          if ("layout/warranties_domain_new_brick_protection_plan_0".equals(tag)) {
            return new ProtectionPlanOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_domain_new_brick_protection_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESDOMAINNEWBRICKPROTECTIONPLANCONTAINER: {
          if ("layout/warranties_domain_new_brick_protection_plan_container_0".equals(tag)) {
            return new NewProtectionPlanContainerBrick(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_domain_new_brick_protection_plan_container is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids get here, because each of the seven known numbers has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before the table is read, so views[0] below is
    // only reached when at least one view exists.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known id whose first view is tagged ends with null, so this mapper binds
      // none of its layouts from multiple root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 serves for both a null tag and an unrecognized tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DomainLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the inverse of the lookup table. Each tag string here must be identical to the one its
   * case in getDataBinder tests, and each value must be a layout id present in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class DomainLayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/warranties_domain_brick_chip_group_0", app.binding.LayoutIds.warranties_domain_brick_chip_group);
      sKeys.put("layout/warranties_domain_brick_flf_value_props_row_item_0", app.binding.LayoutIds.warranties_domain_brick_flf_value_props_row_item);
      sKeys.put("layout/warranties_domain_brick_protection_plan_0", app.binding.LayoutIds.warranties_domain_brick_protection_plan);
      sKeys.put("layout/warranties_domain_brick_protection_plan_container_0", app.binding.LayoutIds.warranties_domain_brick_protection_plan_container);
      sKeys.put("layout/warranties_domain_brick_value_props_0", app.binding.LayoutIds.warranties_domain_brick_value_props);
      sKeys.put("layout/warranties_domain_new_brick_protection_plan_0", app.binding.LayoutIds.warranties_domain_new_brick_protection_plan);
      sKeys.put("layout/warranties_domain_new_brick_protection_plan_container_0", app.binding.LayoutIds.warranties_domain_new_brick_protection_plan_container);
    }
  }
}
