/*
 * Maps the five recently viewed brick layouts to their binding classes, and lists eleven
 * dependency mappers for the data binding framework. getDataBinder turns a framework layout id
 * into a local id from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view's tag
 * to equal the matching layout/..._0 string before it builds that brick's binding.
 * RecentlyViewedKeys maps the same tag strings back to the LayoutIds values for getLayoutId. These
 * are the layout ids that RecentlyViewedFragment gives its bricks.
 */
package com.eldaza.recentlyviewed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.recentlyviewed.LayoutIds;
import app.product.tile.binding.ProductTileBinding;
import app.product.tile.binding.ProductTileBindingImpl;
import app.product.tile.binding.SearchTextBindingImpl;
import app.product.tile.binding.TitleBindingImpl;
import app.product.tile.binding.TitleDescriptionBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 5 in the alphabetical order of the layout names. 0 stays unused
   * because SparseIntArray.get returns it for a missing key.
   */
  private static final int LAYOUT_RECENTLYVIEWEDFLASHDEALBRICK = 1;

  private static final int LAYOUT_RECENTLYVIEWEDHEADERBRICK = 2;

  private static final int LAYOUT_RECENTLYVIEWEDPRODUCTBRICK = 3;

  private static final int LAYOUT_RECENTLYVIEWEDRECENTSEARCHBRICK = 4;

  private static final int LAYOUT_RECENTLYVIEWEDTITLEBRICK = 5;

  /**
   * The capacity of 5 gives one slot for each brick layout put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recently_viewed_flash_deal_brick, LAYOUT_RECENTLYVIEWEDFLASHDEALBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recently_viewed_header_brick, LAYOUT_RECENTLYVIEWEDHEADERBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recently_viewed_product_brick, LAYOUT_RECENTLYVIEWEDPRODUCTBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recently_viewed_recent_search_brick, LAYOUT_RECENTLYVIEWEDRECENTSEARCHBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recently_viewed_title_brick, LAYOUT_RECENTLYVIEWEDTITLEBRICK);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.b2bdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.core3d.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.listservice.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: LayoutIds.recently_viewed_recent_search_brick maps to 4, so the switch takes the
    // search case. An id from another module maps to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout id this module owns, paired with an untagged view, throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its own tag string. A mismatched tag throws
        // IllegalArgumentException naming the layout and the tag that was received.
        case  LAYOUT_RECENTLYVIEWEDFLASHDEALBRICK: {
          if ("layout/recently_viewed_flash_deal_brick_0".equals(tag)) {
            return new ProductTileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for recently_viewed_flash_deal_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_RECENTLYVIEWEDHEADERBRICK: {
          if ("layout/recently_viewed_header_brick_0".equals(tag)) {
            return new TitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for recently_viewed_header_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_RECENTLYVIEWEDPRODUCTBRICK: {
          if ("layout/recently_viewed_product_brick_0".equals(tag)) {
            return new ProductTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for recently_viewed_product_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_RECENTLYVIEWEDRECENTSEARCHBRICK: {
          if ("layout/recently_viewed_recent_search_brick_0".equals(tag)) {
            return new SearchTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for recently_viewed_recent_search_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_RECENTLYVIEWEDTITLEBRICK: {
          if ("layout/recently_viewed_title_brick_0".equals(tag)) {
            return new TitleDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for recently_viewed_title_brick is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Returns null before views[0] is read when the array is null or empty.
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
    // A null tag returns 0, as does any tag that is not in RecentlyViewedKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = RecentlyViewedKeys.sKeys.get(tag);
    // Example: layout/recently_viewed_title_brick_0 returns LayoutIds.recently_viewed_title_brick,
    // while layout/recently_viewed_title_brick_1 is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The JVM runs the static block on the first access to this nested class, normally the first
   * getLayoutId call, so the map is full before it is read.
   */
  public static class RecentlyViewedKeys {
    /**
     * Reverse of the tag checks in getDataBinder. A new brick layout needs an entry here, an entry in
     * INTERNAL_LAYOUT_ID_LOOKUP and a case in b.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each key must match, letter for letter, the tag literal in the corresponding getDataBinder
      // case.
      sKeys.put("layout/recently_viewed_flash_deal_brick_0", LayoutIds.recently_viewed_flash_deal_brick);
      sKeys.put("layout/recently_viewed_header_brick_0", LayoutIds.recently_viewed_header_brick);
      sKeys.put("layout/recently_viewed_product_brick_0", LayoutIds.recently_viewed_product_brick);
      sKeys.put("layout/recently_viewed_recent_search_brick_0", LayoutIds.recently_viewed_recent_search_brick);
      sKeys.put("layout/recently_viewed_title_brick_0", LayoutIds.recently_viewed_title_brick);
    }
  }
}
