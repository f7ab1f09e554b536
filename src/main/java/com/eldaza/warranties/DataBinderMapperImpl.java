/*
 * Maps layout resource ids from app.binding.LayoutIds to binding objects for ten warranty layouts,
 * and maps layout tag strings back to those ids. getDataBinder first turns a layout id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the
 * root view's tag, and only a matching tag yields a new binding. getLayoutId goes the other way
 * through LayoutKeys.sKeys. Both tables are filled in static initializers, and collectDependencies
 * lists the mapper instances of other packages that this mapper reports as its dependencies.
 */
package com.eldaza.warranties;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.warranties.binding.ActionTextBinding;
import app.warranties.binding.FaqTextBinding;
import app.warranties.binding.ImageBinding;
import app.warranties.binding.LinkTextBinding;
import app.warranties.binding.ProtectionPlanListBinding;
import app.warranties.binding.ProtectionPlanOptionBinding;
import app.warranties.binding.ProtectionPlanSectionBinding;
import app.warranties.binding.ServiceProviderBinding;
import app.warranties.binding.TextBinding;
import app.warranties.binding.ValuePropsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and are distinct because SparseIntArray.get returns 0 for an id that
   * was never put, so 0 must stay free to mean that the layout is not handled here.
   */
  private static final int LAYOUT_WARRANTIESBRICKCHECKOUTPROTECTIONPLAN = 1;

  private static final int LAYOUT_WARRANTIESBRICKCHECKOUTSERVICEPROVIDERCART = 2;

  private static final int LAYOUT_WARRANTIESBRICKCHECKOUTVALUEPROPS = 3;

  private static final int LAYOUT_WARRANTIESBRICKFLFPROTECTIONPLANCONTAINER = 4;

  private static final int LAYOUT_WARRANTIESBRICKFLFSERVICEPROVIDERCONTAINER = 5;

  private static final int LAYOUT_WARRANTIESBRICKFLFVALUEPROPSCONTAINER = 6;

  private static final int LAYOUT_WARRANTIESBRICKSERVICEPROVIDERCART = 7;

  private static final int LAYOUT_WARRANTIESWARRANTYFAQBRICK = 8;

  private static final int LAYOUT_WARRANTIESWARRANTYFAQTEXTBRICK = 9;

  private static final int LAYOUT_WARRANTIESWARRANTYIMAGE = 10;

  /**
   * Keys are layout ids from app.binding.LayoutIds and values are the local numbers above; the
   * initial capacity of 10 matches the ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout here needs a matching case in getDataBinder and a matching tag in
    // LayoutKeys.sKeys; a layout missing from this table is never bound by this mapper, even if
    // the other two entries exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_brick_checkout_protection_plan, LAYOUT_WARRANTIESBRICKCHECKOUTPROTECTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_brick_checkout_service_provider_cart, LAYOUT_WARRANTIESBRICKCHECKOUTSERVICEPROVIDERCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_brick_checkout_value_props, LAYOUT_WARRANTIESBRICKCHECKOUTVALUEPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_brick_flf_protection_plan_container, LAYOUT_WARRANTIESBRICKFLFPROTECTIONPLANCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_brick_flf_service_provider_container, LAYOUT_WARRANTIESBRICKFLFSERVICEPROVIDERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_brick_flf_value_props_container, LAYOUT_WARRANTIESBRICKFLFVALUEPROPSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_brick_service_provider_cart, LAYOUT_WARRANTIESBRICKSERVICEPROVIDERCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_warranty_faq_brick, LAYOUT_WARRANTIESWARRANTYFAQBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_warranty_faq_text_brick, LAYOUT_WARRANTIESWARRANTYFAQTEXTBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.LayoutIds.warranties_warranty_image, LAYOUT_WARRANTIESWARRANTYIMAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list with fresh mapper instances is built on every call, and the capacity of 19
    // equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.dialog.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.errorui.DataBinderMapperImpl());
    result.add(new com.eldaza.pdpcommon.DataBinderMapperImpl());
    result.add(new com.eldaza.pdpdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.productoverviewdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.relateditemsdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.warrantiesdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked case: for layoutId equal to LayoutIds.warranties_warranty_image the lookup yields 10,
   * so the last case runs; a view tagged "layout/warranties_warranty_image_0" gets a new
   * ImageBinding, and any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Ids not in the table come back as 0, which skips the tag check entirely and reaches the
    // final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the layout's root view identifies which layout was inflated; a missing tag is
      // rejected before the switch, so the case branches can assume a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, the same one LayoutKeys maps back to this
        // layout, and throws for any other tag. The binding class for each case is fixed by this
        // switch and does not follow from the layout name; for example, checkout_value_props is
        // bound with ProtectionPlanListBinding.
        case  LAYOUT_WARRANTIESBRICKCHECKOUTPROTECTIONPLAN: {
          if ("layout/warranties_brick_checkout_protection_plan_0".equals(tag)) {
            return new ProtectionPlanOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_brick_checkout_protection_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESBRICKCHECKOUTSERVICEPROVIDERCART: {
          if ("layout/warranties_brick_checkout_service_provider_cart_0".equals(tag)) {
            return new ActionTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_brick_checkout_service_provider_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESBRICKCHECKOUTVALUEPROPS: {
          if ("layout/warranties_brick_checkout_value_props_0".equals(tag)) {
            return new ProtectionPlanListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_brick_checkout_value_props is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESBRICKFLFPROTECTIONPLANCONTAINER: {
          if ("layout/warranties_brick_flf_protection_plan_container_0".equals(tag)) {
            return new ProtectionPlanSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_brick_flf_protection_plan_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESBRICKFLFSERVICEPROVIDERCONTAINER: {
          if ("layout/warranties_brick_flf_service_provider_container_0".equals(tag)) {
            return new ServiceProviderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_brick_flf_service_provider_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESBRICKFLFVALUEPROPSCONTAINER: {
          if ("layout/warranties_brick_flf_value_props_container_0".equals(tag)) {
            return new ValuePropsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_brick_flf_value_props_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESBRICKSERVICEPROVIDERCART: {
          if ("layout/warranties_brick_service_provider_cart_0".equals(tag)) {
            return new TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_brick_service_provider_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESWARRANTYFAQBRICK: {
          if ("layout/warranties_warranty_faq_brick_0".equals(tag)) {
            return new LinkTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_warranty_faq_brick is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESWARRANTYFAQTEXTBRICK: {
          if ("layout/warranties_warranty_faq_text_brick_0".equals(tag)) {
            return new FaqTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_warranty_faq_text_brick is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTIESWARRANTYIMAGE: {
          if ("layout/warranties_warranty_image_0".equals(tag)) {
            return new ImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warranties_warranty_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known local
    // number has a case that returns or throws.
    return null;
  }

  /**
   * Variant for layouts given as several root views; a null or empty array gives null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so for a known layout id with a tagged first view this method
      // still returns null; only a null tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value used for an unknown tag, so callers can test a single
    // value.
    if (tag == null) {
      return 0;
    }
    // The boxed value is unboxed only after the null check, which keeps an unknown tag from
    // raising a NullPointerException.
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse table from tag strings to layout ids. Each key is the same string that the matching
   * case of getDataBinder compares against, so changing one requires changing the other.
   */
  public static class LayoutKeys {
    /**
     * Capacity 10 matches the ten entries; the map is public and static, so it is shared by every
     * caller of getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/warranties_brick_checkout_protection_plan_0", app.binding.LayoutIds.warranties_brick_checkout_protection_plan);
      sKeys.put("layout/warranties_brick_checkout_service_provider_cart_0", app.binding.LayoutIds.warranties_brick_checkout_service_provider_cart);
      sKeys.put("layout/warranties_brick_checkout_value_props_0", app.binding.LayoutIds.warranties_brick_checkout_value_props);
      sKeys.put("layout/warranties_brick_flf_protection_plan_container_0", app.binding.LayoutIds.warranties_brick_flf_protection_plan_container);
      sKeys.put("layout/warranties_brick_flf_service_provider_container_0", app.binding.LayoutIds.warranties_brick_flf_service_provider_container);
      sKeys.put("layout/warranties_brick_flf_value_props_container_0", app.binding.LayoutIds.warranties_brick_flf_value_props_container);
      sKeys.put("layout/warranties_brick_service_provider_cart_0", app.binding.LayoutIds.warranties_brick_service_provider_cart);
      sKeys.put("layout/warranties_warranty_faq_brick_0", app.binding.LayoutIds.warranties_warranty_faq_brick);
      sKeys.put("layout/warranties_warranty_faq_text_brick_0", app.binding.LayoutIds.warranties_warranty_faq_text_brick);
      sKeys.put("layout/warranties_warranty_image_0", app.binding.LayoutIds.warranties_warranty_image);
    }
  }
}
