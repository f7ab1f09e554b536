/*
 * Resolves a layout resource id and the root view's tag to the matching generated binding class
 * for six layouts, and maps those tag strings back to layout ids. getDataBinder first turns the
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then picks the binding
 * class by comparing the tag against fixed strings. getLayoutId does the reverse through
 * ObveZaLayoutKeys.sKeys, so the lookup table, the switch literals and sKeys must agree for a tag
 * and its layout to round-trip. collectDependencies lists fourteen other mappers.
 */
package com.eldaza.obveza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.obveza.LayoutIds;
import app.openbox.binding.BackgroundPromoCardBinding;
import app.openbox.binding.BackgroundPromoCardBindingImpl;
import app.openbox.binding.BannerBindingImpl;
import app.openbox.binding.CardImageBindingImpl;
import app.openbox.binding.LargeHeaderPromoBindingImpl;
import app.openbox.binding.OpenboxCardBinding;
import app.openbox.binding.PromoFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left to
   * mean that the layout is not handled here.
   */
  private static final int LAYOUT_SALESHUBBANNERIMAGE = 1;

  private static final int LAYOUT_SALESHUBBANNERITEMBRICK = 2;

  private static final int LAYOUT_SALESHUBMAJORPROMOBRICK = 3;

  private static final int LAYOUT_SALESHUBMAJORPROMOLARGEHEADERBRICK = 4;

  private static final int LAYOUT_SALESHUBMAJORPROMOWITHBACKGROUNDBRICK = 5;

  private static final int LAYOUT_SALESHUBSALESBANNERS = 6;

  /**
   * Keyed by layout resource id, valued by the local codes above, and sized for its six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.obveza_banner_image, LAYOUT_SALESHUBBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.obveza_banner_item_brick, LAYOUT_SALESHUBBANNERITEMBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.obveza_major_promo_brick, LAYOUT_SALESHUBMAJORPROMOBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.obveza_major_promo_large_header_brick, LAYOUT_SALESHUBMAJORPROMOLARGEHEADERBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.obveza_major_promo_with_background_brick, LAYOUT_SALESHUBMAJORPROMOWITHBACKGROUNDBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.obveza_sales_banners, LAYOUT_SALESHUBSALESBANNERS);
  }

  /**
   * Builds new mapper instances on every call; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.salesdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.dalnero.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * An unknown layout id gives null without touching the view. A known id with a null tag throws
   * RuntimeException, and a known id whose tag matches none of its expected strings throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId absent from the table yields 0, fails the check below and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found in the table, so layouts not listed here never
      // need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SALESHUBBANNERIMAGE: {
          // Each tag literal must match its ObveZaLayoutKeys constant exactly, including the
          // folder and the "_0" suffix. Any other tag for a known layout throws
          // IllegalArgumentException.
          if("layout/obveza_banner_image_0".equals(tag)) {
            return new CardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obveza_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESHUBBANNERITEMBRICK: {
          if("layout/obveza_banner_item_brick_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obveza_banner_item_brick is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESHUBMAJORPROMOBRICK: {
          if("layout/obveza_major_promo_brick_0".equals(tag)) {
            return new PromoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obveza_major_promo_brick is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESHUBMAJORPROMOLARGEHEADERBRICK: {
          if("layout/obveza_major_promo_large_header_brick_0".equals(tag)) {
            return new LargeHeaderPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obveza_major_promo_large_header_brick is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESHUBMAJORPROMOWITHBACKGROUNDBRICK: {
          // Two tags share this layout id: the sw600dp folder variant gets
          // BackgroundPromoCardBinding and the default folder gets BackgroundPromoCardBindingImpl.
          // Both checks are exact string matches, so their order does not change the result.
          if("layout-sw600dp/obveza_major_promo_with_background_brick_0".equals(tag)) {
            return new BackgroundPromoCardBinding(component, view);
          }
          if("layout/obveza_major_promo_with_background_brick_0".equals(tag)) {
            return new BackgroundPromoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obveza_major_promo_with_background_brick is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESHUBSALESBANNERS: {
          if("layout/obveza_sales_banners_0".equals(tag)) {
            return new OpenboxCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for obveza_sales_banners is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Only the first view's tag is checked; after that check this overload returns null for every
   * input, known layouts included.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is never out of range.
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
    // Returns 0 early for a null tag, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ObveZaLayoutKeys.sKeys.get(tag);
    // The null check guards the unboxing: an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to their layout resource ids.
  public static class ObveZaLayoutKeys {
    /**
     * Seven keys cover six layouts, because both folder variants of the background promo brick map
     * to one id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    private static final String LAYOUT_OBVEZA_BANNER_IMAGE_0 = "layout/obveza_banner_image_0";

    private static final String LAYOUT_OBVEZA_BANNER_ITEM_BRICK_0 = "layout/obveza_banner_item_brick_0";

    private static final String LAYOUT_OBVEZA_MAJOR_PROMO_BRICK_0 = "layout/obveza_major_promo_brick_0";

    private static final String LAYOUT_OBVEZA_MAJOR_PROMO_LARGE_HEADER_BRICK_0 = "layout/obveza_major_promo_large_header_brick_0";

    private static final String LAYOUT_SW600DP_OBVEZA_MAJOR_PROMO_WITH_BACKGROUND_BRICK_0 = "layout-sw600dp/obveza_major_promo_with_background_brick_0";

    private static final String LAYOUT_OBVEZA_MAJOR_PROMO_WITH_BACKGROUND_BRICK_0 = "layout/obveza_major_promo_with_background_brick_0";

    private static final String LAYOUT_OBVEZA_SALES_BANNERS_0 = "layout/obveza_sales_banners_0";

    static {
      sKeys.put(LAYOUT_OBVEZA_BANNER_IMAGE_0, LayoutIds.obveza_banner_image);

      sKeys.put(LAYOUT_OBVEZA_BANNER_ITEM_BRICK_0, LayoutIds.obveza_banner_item_brick);

      sKeys.put(LAYOUT_OBVEZA_MAJOR_PROMO_BRICK_0, LayoutIds.obveza_major_promo_brick);

      sKeys.put(LAYOUT_OBVEZA_MAJOR_PROMO_LARGE_HEADER_BRICK_0, LayoutIds.obveza_major_promo_large_header_brick);

      // Both tags are stored with the same id, so getLayoutId cannot tell the folder variants
      // apart; getDataBinder tells them apart from the tag itself.
      int tempVar = LayoutIds.obveza_major_promo_with_background_brick;
      sKeys.put(LAYOUT_SW600DP_OBVEZA_MAJOR_PROMO_WITH_BACKGROUND_BRICK_0, tempVar);
      sKeys.put(LAYOUT_OBVEZA_MAJOR_PROMO_WITH_BACKGROUND_BRICK_0, tempVar);

      sKeys.put(LAYOUT_OBVEZA_SALES_BANNERS_0, LayoutIds.obveza_sales_banners);

    }
  }
}
