/*
 * Turns a layout resource id and an inflated view into the matching ViewDataBinding for nineteen
 * sales layouts, and converts a layout tag string back into its resource id. A call to
 * getDataBinder first narrows the resource id to a local number from 1 to 19 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is the exact "layout/<name>_0"
 * string for that layout before building the binding. The two static tables are filled once, in
 * static initializers, before any method can read them. collectDependencies hands back the other
 * mappers, so layouts not listed here are looked up in those instead.
 */
package com.eldaza.sales;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.resources.ids.BrickLayoutRes;
import app.databinding.CategoryBinding;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.DescriptionCardBinding;
import app.databinding.EventCardBinding;
import app.databinding.EventCardBinding2;
import app.databinding.EventCardBindingImpl;
import app.databinding.EventTileBinding;
import app.databinding.CountdownTitleBindingImpl;
import app.databinding.FreeShippingBannerBindingImpl;
import app.databinding.ImageBinding;
import app.databinding.ImageCardBindingImpl;
import app.databinding.ImageCardBindingImpl2;
import app.databinding.OutOfStockBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductTileBinding2;
import app.databinding.SaleEndedBindingImpl;
import app.databinding.TextPairBinding;
import app.databinding.TimerCardBindingImpl;
import app.databinding.TitleBadgeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each case here has a matching constant, a lookup entry and a tag entry, so adding a layout means
 * adding all three plus a switch case in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 19 with no gaps and no zero, because getDataBinder reads 0
   * from the lookup as "not a layout of this mapper".
   */
  private static final int LAYOUT_SALESCATEGORYSALESBRICK = 1;

  private static final int LAYOUT_SALESDAILYSALESHEADEREVENTBRICK = 2;

  private static final int LAYOUT_SALESHASAPCATEGORYITEM = 3;

  private static final int LAYOUT_SALESHASAPEYEBROWBRICK = 4;

  private static final int LAYOUT_SALESHASAPFLASHDEALHEADER = 5;

  private static final int LAYOUT_SALESHASAPLEGALTEXTBRICK = 6;

  private static final int LAYOUT_SALESHASAPMOREWAYSTOSAVEITEM = 7;

  private static final int LAYOUT_SALESHASAPPROMOBANNER = 8;

  private static final int LAYOUT_SALESHASAPWELCOMEBRICK = 9;

  private static final int LAYOUT_SALESMAJORPROMOCAROUSELEVENT = 10;

  private static final int LAYOUT_SALESMAJORPROMOCOUNTDOWN = 11;

  private static final int LAYOUT_SALESMAJORPROMOEVENT = 12;

  private static final int LAYOUT_SALESMOREWAYSTOSHOPBANNER = 13;

  private static final int LAYOUT_SALESOPENBOXPRODUCTBRICK = 14;

  private static final int LAYOUT_SALESOPENBOXPRODUCTNOTAVAILABLEBRICK = 15;

  private static final int LAYOUT_SALESPROMOIMAGEBRICK = 16;

  private static final int LAYOUT_SALESSALEHASENDEDBRICK = 17;

  private static final int LAYOUT_SALESUPCOMINGEVENTBRICK = 18;

  private static final int LAYOUT_SALESUPCOMINGSALESHEADERBRICK = 19;

  /**
   * Maps resource ids to the local numbers above; the initial capacity of 19 equals the number of
   * entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Any resource id not put here reads back as 0 from SparseIntArray.get, which getDataBinder
    // treats as unknown and answers with null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_category_sales_brick, LAYOUT_SALESCATEGORYSALESBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_daily_sales_header_event_brick, LAYOUT_SALESDAILYSALESHEADEREVENTBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_meltafen_category_item, LAYOUT_SALESHASAPCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_meltafen_eyebrow_brick, LAYOUT_SALESHASAPEYEBROWBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_meltafen_flash_deal_header, LAYOUT_SALESHASAPFLASHDEALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_meltafen_legal_text_brick, LAYOUT_SALESHASAPLEGALTEXTBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_meltafen_more_ways_to_save_item, LAYOUT_SALESHASAPMOREWAYSTOSAVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_meltafen_promo_banner, LAYOUT_SALESHASAPPROMOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_meltafen_welcome_brick, LAYOUT_SALESHASAPWELCOMEBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_major_promo_carousel_event, LAYOUT_SALESMAJORPROMOCAROUSELEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_major_promo_countdown, LAYOUT_SALESMAJORPROMOCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_major_promo_event, LAYOUT_SALESMAJORPROMOEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_more_ways_to_shop_banner, LAYOUT_SALESMOREWAYSTOSHOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_openbox_product_brick, LAYOUT_SALESOPENBOXPRODUCTBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_openbox_product_not_available_brick, LAYOUT_SALESOPENBOXPRODUCTNOTAVAILABLEBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_promo_image_brick, LAYOUT_SALESPROMOIMAGEBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_sale_has_ended_brick, LAYOUT_SALESSALEHASENDEDBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_upcoming_event_brick, LAYOUT_SALESUPCOMINGEVENTBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BrickLayoutRes.sales_upcoming_sales_header_brick, LAYOUT_SALESUPCOMINGSALESHEADERBRICK);
  }

  // Maps each layout tag to its layout resource id.
  public static class LayoutTagKeys {
    /**
     * Keys are the exact tag strings that getDataBinder expects on a root view, so both tables
     * must list the same layouts and names.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key is "layout/", then the resource name, then the "_0" suffix;
      // getLayoutId("layout/sales_category_sales_brick_0") returns the id stored here.
      sKeys.put("layout/sales_category_sales_brick_0", BrickLayoutRes.sales_category_sales_brick);
      sKeys.put("layout/sales_daily_sales_header_event_brick_0", BrickLayoutRes.sales_daily_sales_header_event_brick);
      sKeys.put("layout/sales_meltafen_category_item_0", BrickLayoutRes.sales_meltafen_category_item);
      sKeys.put("layout/sales_meltafen_eyebrow_brick_0", BrickLayoutRes.sales_meltafen_eyebrow_brick);
      sKeys.put("layout/sales_meltafen_flash_deal_header_0", BrickLayoutRes.sales_meltafen_flash_deal_header);
      sKeys.put("layout/sales_meltafen_legal_text_brick_0", BrickLayoutRes.sales_meltafen_legal_text_brick);
      sKeys.put("layout/sales_meltafen_more_ways_to_save_item_0", BrickLayoutRes.sales_meltafen_more_ways_to_save_item);
      sKeys.put("layout/sales_meltafen_promo_banner_0", BrickLayoutRes.sales_meltafen_promo_banner);
      sKeys.put("layout/sales_meltafen_welcome_brick_0", BrickLayoutRes.sales_meltafen_welcome_brick);
      sKeys.put("layout/sales_major_promo_carousel_event_0", BrickLayoutRes.sales_major_promo_carousel_event);
      sKeys.put("layout/sales_major_promo_countdown_0", BrickLayoutRes.sales_major_promo_countdown);
      sKeys.put("layout/sales_major_promo_event_0", BrickLayoutRes.sales_major_promo_event);
      sKeys.put("layout/sales_more_ways_to_shop_banner_0", BrickLayoutRes.sales_more_ways_to_shop_banner);
      sKeys.put("layout/sales_openbox_product_brick_0", BrickLayoutRes.sales_openbox_product_brick);
      sKeys.put("layout/sales_openbox_product_not_available_brick_0", BrickLayoutRes.sales_openbox_product_not_available_brick);
      sKeys.put("layout/sales_promo_image_brick_0", BrickLayoutRes.sales_promo_image_brick);
      sKeys.put("layout/sales_sale_has_ended_brick_0", BrickLayoutRes.sales_sale_has_ended_brick);
      sKeys.put("layout/sales_upcoming_event_brick_0", BrickLayoutRes.sales_upcoming_event_brick);
      sKeys.put("layout/sales_upcoming_sales_header_brick_0", BrickLayoutRes.sales_upcoming_sales_header_brick);
    }
  }

  /**
   * Lists the mappers for the other modules this one depends on, so their layouts can be bound
   * through the same lookup chain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 equals the number of mappers added below; a new dependency means one more
    // add call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // Fresh instances are created on every call, so the list is not shared between callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.browse.DataBinderMapperImpl());
    result.add(new com.eldaza.categorydomain.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.core3d.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.errorui.DataBinderMapperImpl());
    result.add(new com.eldaza.libra.DataBinderMapperImpl());
    result.add(new com.eldaza.listservice.DataBinderMapperImpl());
    result.add(new com.eldaza.salesdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.dalnero.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for one root view when layoutId belongs to this mapper, and returns null for
   * any other layout so that another mapper can answer.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, BrickLayoutRes.sales_promo_image_brick gives 16, while an id from another
    // module gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this check passes, so an untagged view for a layout this mapper
    // does not own still gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // A null view throws NullPointerException here, but only for layouts this mapper owns.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected outright instead of returning null,
      // because the layout is known and yet the view cannot be checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All nineteen local numbers have a case; each case accepts only its own tag string and
      // otherwise throws.
      switch(localizedLayoutId) {
        // A tag is compared with equals against the literal, so a tag object that is not a String,
        // or a string with another suffix such as "_1", fails this check.
        case  LAYOUT_SALESCATEGORYSALESBRICK: {
          // Tracing: layoutId sales_category_sales_brick gives 1, and the tag
          // "layout/sales_category_sales_brick_0" matches, so a CategoryItemBindingImpl is built
          // from the component and view.
          if ("layout/sales_category_sales_brick_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          // Reached when the id is known but the tag names another layout or variant; the received
          // tag is passed into the message so the mismatch shows up in the exception text.
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_category_sales_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESDAILYSALESHEADEREVENTBRICK: {
          if ("layout/sales_daily_sales_header_event_brick_0".equals(tag)) {
            return new EventTileBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_daily_sales_header_event_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESHASAPCATEGORYITEM: {
          if ("layout/sales_meltafen_category_item_0".equals(tag)) {
            return new CategoryBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_meltafen_category_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESHASAPEYEBROWBRICK: {
          if ("layout/sales_meltafen_eyebrow_brick_0".equals(tag)) {
            return new FreeShippingBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_meltafen_eyebrow_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESHASAPFLASHDEALHEADER: {
          if ("layout/sales_meltafen_flash_deal_header_0".equals(tag)) {
            return new TimerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_meltafen_flash_deal_header is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESHASAPLEGALTEXTBRICK: {
          if ("layout/sales_meltafen_legal_text_brick_0".equals(tag)) {
            return new DescriptionCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_meltafen_legal_text_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESHASAPMOREWAYSTOSAVEITEM: {
          if ("layout/sales_meltafen_more_ways_to_save_item_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_meltafen_more_ways_to_save_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESHASAPPROMOBANNER: {
          if ("layout/sales_meltafen_promo_banner_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_meltafen_promo_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESHASAPWELCOMEBRICK: {
          if ("layout/sales_meltafen_welcome_brick_0".equals(tag)) {
            return new TitleBadgeBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_meltafen_welcome_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESMAJORPROMOCAROUSELEVENT: {
          if ("layout/sales_major_promo_carousel_event_0".equals(tag)) {
            return new EventCardBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_major_promo_carousel_event is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESMAJORPROMOCOUNTDOWN: {
          if ("layout/sales_major_promo_countdown_0".equals(tag)) {
            return new CountdownTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_major_promo_countdown is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESMAJORPROMOEVENT: {
          if ("layout/sales_major_promo_event_0".equals(tag)) {
            return new EventCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_major_promo_event is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESMOREWAYSTOSHOPBANNER: {
          if ("layout/sales_more_ways_to_shop_banner_0".equals(tag)) {
            return new ImageCardBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_more_ways_to_shop_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESOPENBOXPRODUCTBRICK: {
          if ("layout/sales_openbox_product_brick_0".equals(tag)) {
            return new ProductTileBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_openbox_product_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESOPENBOXPRODUCTNOTAVAILABLEBRICK: {
          if ("layout/sales_openbox_product_not_available_brick_0".equals(tag)) {
            return new OutOfStockBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_openbox_product_not_available_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESPROMOIMAGEBRICK: {
          if ("layout/sales_promo_image_brick_0".equals(tag)) {
            return new ImageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_promo_image_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESSALEHASENDEDBRICK: {
          if ("layout/sales_sale_has_ended_brick_0".equals(tag)) {
            return new SaleEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_sale_has_ended_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_SALESUPCOMINGEVENTBRICK: {
          if ("layout/sales_upcoming_event_brick_0".equals(tag)) {
            return new EventCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_upcoming_event_brick is invalid. Received: ", tag));
        }
        // Last entry in the table; with the tag "layout/sales_upcoming_sales_header_brick_0" it
        // builds a TextPairBinding, and any other tag throws the exception below.
        case  LAYOUT_SALESUPCOMINGSALESHEADERBRICK: {
          if ("layout/sales_upcoming_sales_header_brick_0".equals(tag)) {
            return new TextPairBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for sales_upcoming_sales_header_brick is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the lookup gave 0, meaning this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Handles a layout whose root is made of several views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id narrowing as the single-view method; an unknown id skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a first view with no tag throws the same RuntimeException as the
      // single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/sales_promo_image_brick_0" to the resource id stored for it
   * in LayoutTagKeys, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive; a tag missing its "_0" suffix finds nothing.
    final Integer tmpVal = LayoutTagKeys.sKeys.get(tag);
    // Unboxing happens only when an entry exists, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
