/*
 * Maps the two cart related-items layouts to their Android data binding classes. getLayoutId turns
 * a layout tag string into a resource id through CartRelatedItemsLayoutTags.sKeys. getDataBinder
 * turns a resource id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag, and then constructs the matching binding. collectDependencies supplies the mappers
 * of other modules, so the data binding runtime can resolve layouts this mapper does not hold.
 * Both tables are filled once in static initializers and are only read after that.
 */
package com.eldaza.cartrelateditems;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.relateditems.RelatedItemsResourceIds;
import app.cart.options.CartItemBindingImpl;
import app.cart.options.OptionCategoryBindingImpl;
import app.ar.util.HelperUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_CARTRELATEDITEMSBRICKRELATEDPRODUCT = 1;

  private static final int LAYOUT_CARTRELATEDITEMSBRICKRELATEDPRODUCTOPTION = 2;

  /**
   * Keyed by layout resource id, with the case numbers above as values; it is sized for its two
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(RelatedItemsResourceIds.cart_related_items_brick_related_product, LAYOUT_CARTRELATEDITEMSBRICKRELATEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RelatedItemsResourceIds.cart_related_items_brick_related_product_option, LAYOUT_CARTRELATEDITEMSBRICKRELATEDPRODUCTOPTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances, and the capacity equals the eleven
    // entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.relateditemsdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, so the method skips the tag checks and returns
    // null, leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this mapper owns, a missing tag is an error, not an unknown layout, so it
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARTRELATEDITEMSBRICKRELATEDPRODUCT: {
          // Only this exact tag string is accepted, and any other non-null tag throws
          // IllegalArgumentException that includes the tag it received.
          if("layout/cart_related_items_brick_related_product_0".equals(tag)) {
            return new CartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for cart_related_items_brick_related_product is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTRELATEDITEMSBRICKRELATEDPRODUCTOPTION: {
          if("layout/cart_related_items_brick_related_product_option_0".equals(tag)) {
            return new OptionCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for cart_related_items_brick_related_product_option is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No multi-view layouts here; only the tag of the first view is checked.
      final Object tag = views[0].getTag();
      // The result is null either way, but a known layout id whose first view has no tag still
      // throws here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 as an unknown tag, and 0 is never a key in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CartRelatedItemsLayoutTags.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class CartRelatedItemsLayoutTags {
    /**
     * The keys are the same strings that getDataBinder compares against, and the values are the
     * ids that INTERNAL_LAYOUT_ID_LOOKUP is keyed on, so a new layout needs entries in both
     * tables.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/cart_related_items_brick_related_product_0", RelatedItemsResourceIds.cart_related_items_brick_related_product);
      sKeys.put("layout/cart_related_items_brick_related_product_option_0", RelatedItemsResourceIds.cart_related_items_brick_related_product_option);
    }
  }
}
