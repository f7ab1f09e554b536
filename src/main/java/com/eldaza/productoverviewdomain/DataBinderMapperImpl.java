/*
 * Maps the two product overview header layouts to their generated binding classes, and lists seven
 * dependency mappers for the data binding framework to consult. The single-view getDataBinder
 * turns a framework layout id into local id 1 or 2 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the view's tag string before it builds a ProductItemBindingImpl or a
 * SalesPriceBindingImpl. ProductOverviewKeys maps the other way, from tag string to framework
 * layout id, for getLayoutId. The lookup, the switch cases and the keys map must stay in step, or
 * a layout present in one but not the others is not bound.
 */
package com.eldaza.productoverviewdomain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.ui.drawable.LayoutIds;
import app.product.binding.ProductItemBindingImpl;
import app.product.binding.SalesPriceBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not this module's.
   */
  private static final int LAYOUT_PRODUCTOVERVIEWDOMAINPRODUCTHEADER = 1;

  private static final int LAYOUT_PRODUCTOVERVIEWDOMAINSRBPRODUCTHEADER = 2;

  /**
   * The capacity of 2 matches the two entries put in the static block below; nothing else in the
   * class writes to it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.productoverview_domain_product_header, LAYOUT_PRODUCTOVERVIEWDOMAINPRODUCTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.productoverview_domain_srb_product_header, LAYOUT_PRODUCTOVERVIEWDOMAINSRBPRODUCTHEADER);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers in the build of the modules this one depends on; the capacity matches their
    // number and should change with it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: the framework id of productoverview_domain_product_header maps to 1 and enters the
    // switch. An id from any other module maps to 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout id this module owns, paired with an untagged view, is an error rather than a
      // miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PRODUCTOVERVIEWDOMAINPRODUCTHEADER: {
          // The tag must match exactly, so a view tagged for another variant of the same layout
          // throws here instead of getting the wrong binding class.
          if ("layout/productoverview_domain_product_header_0".equals(tag)) {
            return new ProductItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for productoverview_domain_product_header is invalid. Received: ", tag));
        }
        case  LAYOUT_PRODUCTOVERVIEWDOMAINSRBPRODUCTHEADER: {
          if ("layout/productoverview_domain_srb_product_header_0".equals(tag)) {
            return new SalesPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for productoverview_domain_srb_product_header is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Null or empty input returns before the lookup, so views[0] below is always in range.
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
    // A null tag returns 0, the same answer as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ProductOverviewKeys.sKeys.get(tag);
    // Unboxes the stored Integer. For example, layout/productoverview_domain_srb_product_header_0
    // gives LayoutIds.productoverview_domain_srb_product_header, and any other string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The JVM runs the static block on the first access to this nested class, normally the first
   * getLayoutId call, so the map is filled before it is read.
   */
  public static class ProductOverviewKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/productoverview_domain_product_header_0", LayoutIds.productoverview_domain_product_header);
      sKeys.put("layout/productoverview_domain_srb_product_header_0", LayoutIds.productoverview_domain_srb_product_header);
    }
  }
}
