/*
 * Resolves five layout resource ids to generated binding classes by comparing the root view's tag
 * against fixed strings, and resolves those strings back to ids. getDataBinder turns the id into a
 * local code through INTERNAL_LAYOUT_ID_LOOKUP and switches on it; getLayoutId reads
 * SalesDomainLayoutKeys.sKeys. The limited sales event layout has a default and a landscape
 * variant that share one id but get different binding classes. collectDependencies names six other
 * mappers.
 */
package com.eldaza.salesdomain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.obveza.databinding.DailySalesItemBinding;
import app.obveza.databinding.ImageTextBinding;
import app.obveza.databinding.SaleImageBinding;
import app.obveza.databinding.SaleTileBinding;
import app.obveza.databinding.ObvezaProductBinding;
import app.obveza.databinding.TextWithImageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SALESCLOSEOUTBANNERBRICK = 1;

  private static final int LAYOUT_SALESDAILYSALESHOME = 2;

  private static final int LAYOUT_SALESEXPIREDEVENT = 3;

  private static final int LAYOUT_SALESLIMITEDSALESEVENT = 4;

  private static final int LAYOUT_SALESSALESHUBPRODUCTCARDBRICK = 5;

  /**
   * Codes begin at 1, so the 0 that SparseIntArray.get returns for an absent id means the layout
   * is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sales_closeout_banner_brick, LAYOUT_SALESCLOSEOUTBANNERBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sales_daily_sales_home, LAYOUT_SALESDAILYSALESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sales_expired_event, LAYOUT_SALESEXPIREDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sales_limited_sales_event, LAYOUT_SALESLIMITEDSALESEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sales_obveza_product_card_brick, LAYOUT_SALESSALESHUBPRODUCTCARDBRICK);
  }

  /**
   * Builds six new mapper instances per call, and the list capacity of 6 matches them exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers in the build of the modules this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    return result;
  }

  /**
   * Unknown ids return null before the view is touched. A known id needs a non-null tag, or
   * RuntimeException is thrown, and that tag must equal one of its expected strings, or
   * IllegalArgumentException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Trace: sales_closeout_banner_brick maps to code 1, and the tag
        // "layout/sales_closeout_banner_brick_0" returns SaleImageBinding; any other tag throws.
        case  LAYOUT_SALESCLOSEOUTBANNERBRICK: {
          if("layout/sales_closeout_banner_brick_0".equals(tag)) {
            return new SaleImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_closeout_banner_brick is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESDAILYSALESHOME: {
          if("layout/sales_daily_sales_home_0".equals(tag)) {
            return new DailySalesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_daily_sales_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESEXPIREDEVENT: {
          if("layout/sales_expired_event_0".equals(tag)) {
            return new TextWithImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_expired_event is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESLIMITEDSALESEVENT: {
          // The default folder tag gives ImageTextBinding and the layout-land tag gives
          // SaleTileBinding; both reach this case because they share one layout id.
          if("layout/sales_limited_sales_event_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          if("layout-land/sales_limited_sales_event_0".equals(tag)) {
            return new SaleTileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_limited_sales_event is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESSALESHUBPRODUCTCARDBRICK: {
          if("layout/sales_obveza_product_card_brick_0".equals(tag)) {
            return new ObvezaProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_obveza_product_card_brick is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Only the tag of views[0] is inspected; after that check this overload returns null for every
   * input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Keeps views[0] below from being read out of a null or empty array.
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
   * Returns 0 for a null tag and for any tag not in sKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = SalesDomainLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to their layout resource ids.
  public static class SalesDomainLayoutKeys {
    /**
     * Six keys cover five layouts because two tags share the limited sales event id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    private static final String LAYOUT_SALES_CLOSEOUT_BANNER_BRICK_0 = "layout/sales_closeout_banner_brick_0";

    private static final String LAYOUT_SALES_DAILY_SALES_HOME_0 = "layout/sales_daily_sales_home_0";

    private static final String LAYOUT_SALES_EXPIRED_EVENT_0 = "layout/sales_expired_event_0";

    private static final String LAYOUT_SALES_LIMITED_SALES_EVENT_0 = "layout/sales_limited_sales_event_0";

    private static final String LAYOUT_LAND_SALES_LIMITED_SALES_EVENT_0 = "layout-land/sales_limited_sales_event_0";

    private static final String LAYOUT_SALES_SALESHUBPRODUCTCARDBRICK_0 = "layout/sales_obveza_product_card_brick_0";

    static {
      sKeys.put(LAYOUT_SALES_CLOSEOUT_BANNER_BRICK_0, LayoutIds.sales_closeout_banner_brick);

      sKeys.put(LAYOUT_SALES_DAILY_SALES_HOME_0, LayoutIds.sales_daily_sales_home);

      sKeys.put(LAYOUT_SALES_EXPIRED_EVENT_0, LayoutIds.sales_expired_event);

      // Both folder variants get the same id, so getLayoutId returns one value for either tag.
      int tempVar = LayoutIds.sales_limited_sales_event;
      sKeys.put(LAYOUT_SALES_LIMITED_SALES_EVENT_0, tempVar);
      sKeys.put(LAYOUT_LAND_SALES_LIMITED_SALES_EVENT_0, tempVar);

      sKeys.put(LAYOUT_SALES_SALESHUBPRODUCTCARDBRICK_0, LayoutIds.sales_obveza_product_card_brick);

    }
  }
}
