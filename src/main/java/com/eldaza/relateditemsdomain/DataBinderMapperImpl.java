/*
 * Resolves three layouts from RelatedItemsResourceIds to their binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local id from 1 to 3. The view's tag is
 * then checked against "layout/<name>_0" and the matching binding is constructed. getLayoutId maps
 * a tag back to its resource id through LayoutTagKeys. collectDependencies returns nine other
 * modules' mappers for layouts outside this set.
 */
package com.eldaza.relateditemsdomain;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.relateditems.RelatedItemsResourceIds;
import app.cart.databinding.CartItemBinding;
import app.cart.databinding.OptionRowBinding;
import app.cart.databinding.WarrantyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 3; 0 is kept free because the lookup reports an unknown key as 0.
   */
  private static final int LAYOUT_RELATEDITEMSDOMAINBRICKADDEDTOCART = 1;

  private static final int LAYOUT_RELATEDITEMSDOMAINFLFWARRANTYSECTIONBASEBRICK = 2;

  private static final int LAYOUT_RELATEDITEMSDOMAINRELATEDPRODUCTOPTION = 3;

  /**
   * Maps resource id to local id and is filled once in the static block below; the capacity of 3
   * matches its three puts.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(RelatedItemsResourceIds.relateditems_domain_brick_added_to_cart, LAYOUT_RELATEDITEMSDOMAINBRICKADDEDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RelatedItemsResourceIds.relateditems_domain_flf_warranty_section_base_brick, LAYOUT_RELATEDITEMSDOMAINFLFWARRANTYSECTIONBASEBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RelatedItemsResourceIds.relateditems_domain_related_product_option, LAYOUT_RELATEDITEMSDOMAINRELATEDPRODUCTOPTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, RelatedItemsResourceIds.relateditems_domain_related_product_option gives 3 and must arrive
    // with the tag "layout/relateditems_domain_related_product_option_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts fall through to return null rather than throwing, leaving them to other
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with a null tag throws RuntimeException here; a non-null tag that does not
      // match its case throws IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RELATEDITEMSDOMAINBRICKADDEDTOCART: {
          if("layout/relateditems_domain_brick_added_to_cart_0".equals(tag)) {
            return new CartItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for relateditems_domain_brick_added_to_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDITEMSDOMAINFLFWARRANTYSECTIONBASEBRICK: {
          if("layout/relateditems_domain_flf_warranty_section_base_brick_0".equals(tag)) {
            return new WarrantyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for relateditems_domain_flf_warranty_section_base_brick is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDITEMSDOMAINRELATEDPRODUCTOPTION: {
          if("layout/relateditems_domain_related_product_option_0".equals(tag)) {
            return new OptionRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for relateditems_domain_related_product_option is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for every input; for a known layout it still throws first if the first view has
   * no tag.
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
   * Yields 0 for a null or unknown tag; "layout/relateditems_domain_brick_added_to_cart_0" gives
   * RelatedItemsResourceIds.relateditems_domain_brick_added_to_cart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // No BR ids are mapped to names here.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Keys are the exact tags getDataBinder accepts, so a layout renamed in one place must be
   * renamed in both.
   */
  public static class LayoutTagKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);
    static {
      sKeys.put("layout/relateditems_domain_brick_added_to_cart_0", RelatedItemsResourceIds.relateditems_domain_brick_added_to_cart);
      sKeys.put("layout/relateditems_domain_flf_warranty_section_base_brick_0", RelatedItemsResourceIds.relateditems_domain_flf_warranty_section_base_brick);
      sKeys.put("layout/relateditems_domain_related_product_option_0", RelatedItemsResourceIds.relateditems_domain_related_product_option);
    }
  }
}
