/*
 * Maps six browse card layouts of this module to their binding classes, and lists eight dependency
 * mappers for the data binding library to consult. getLayoutId resolves a root view's tag string
 * to a LayoutIds value through InnerLayoutIdLookup.sKeys. getDataBinder maps that value to a local
 * number from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP and, in the matching case, builds the
 * binding only if the view's tag equals the expected string. The two tables and the switch must
 * list the same six layouts with the same tag strings. Layouts with several root views are not
 * mapped to any binding here.
 */
package com.eldaza.browseuicomponents;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.browse.brick.LayoutIds;
import app.browse.productcard.binding.FlashDealProductCardBindingImpl;
import app.browse.productcard.binding.HorizontalBrowseFlashDealCardBinding;
import app.browse.productcard.binding.HorizontalBrowseProductCardBinding2;
import app.browse.productcard.binding.HorizontalBrowseProductCardBinding3;
import app.browse.productcard.binding.ImageBindingImpl;
import app.browse.productcard.binding.ReviewsPriceBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local switch numbers start at 1 because SparseIntArray.get returns 0 for an absent key. A 0
   * therefore means the layout is not handled here.
   */
  private static final int LAYOUT_BROWSEUICOMPONENTSCONDENSEDDETAILZONE = 1;
  private static final int LAYOUT_BROWSEUICOMPONENTSCONDENSEDIMAGEZONE = 2;
  private static final int LAYOUT_BROWSEUICOMPONENTSFLASHDEALCARDHORIZONTALBROWSE = 3;
  private static final int LAYOUT_BROWSEUICOMPONENTSPRODUCTCARDHORIZONTALBROWSE = 4;
  private static final int LAYOUT_BROWSEUICOMPONENTSWRAPPERFLASHDEALHORIZONTALBROWSE = 5;
  private static final int LAYOUT_BROWSEUICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALBROWSE = 6;

  /**
   * The capacity of 6 matches the six entries added below. Any id not added reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.browse_uicomponents_condensed_detail_zone, LAYOUT_BROWSEUICOMPONENTSCONDENSEDDETAILZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.browse_uicomponents_condensed_image_zone, LAYOUT_BROWSEUICOMPONENTSCONDENSEDIMAGEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.browse_uicomponents_flash_deal_card_horizontal_browse, LAYOUT_BROWSEUICOMPONENTSFLASHDEALCARDHORIZONTALBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.browse_uicomponents_product_card_horizontal_browse, LAYOUT_BROWSEUICOMPONENTSPRODUCTCARDHORIZONTALBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.browse_uicomponents_wrapper_flash_deal_horizontal_browse, LAYOUT_BROWSEUICOMPONENTSWRAPPERFLASHDEALHORIZONTALBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.browse_uicomponents_wrapper_product_card_horizontal_browse, LAYOUT_BROWSEUICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALBROWSE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight dependency mappers, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
    // Example: LayoutIds.browse_uicomponents_wrapper_product_card_horizontal_browse gives 6. If
    // the view's tag is "layout/browse_uicomponents_wrapper_product_card_horizontal_browse_0", a
    // HorizontalBrowseProductCardBinding3 is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the id is registered here, a root view without a tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the whole tag string. A tag with another suffix, such as _1, is
        // rejected with an IllegalArgumentException that names the tag received.
        case  LAYOUT_BROWSEUICOMPONENTSCONDENSEDDETAILZONE: {
          if ("layout/browse_uicomponents_condensed_detail_zone_0".equals(tag)) {
            return new ReviewsPriceBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_uicomponents_condensed_detail_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSEUICOMPONENTSCONDENSEDIMAGEZONE: {
          if ("layout/browse_uicomponents_condensed_image_zone_0".equals(tag)) {
            return new ImageBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_uicomponents_condensed_image_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSEUICOMPONENTSFLASHDEALCARDHORIZONTALBROWSE: {
          if ("layout/browse_uicomponents_flash_deal_card_horizontal_browse_0".equals(tag)) {
            return new FlashDealProductCardBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_uicomponents_flash_deal_card_horizontal_browse is invalid. Received: " + tag);
        }
        // The card and wrapper layouts use different classes: this case builds
        // HorizontalBrowseProductCardBinding2, while case 6 builds
        // HorizontalBrowseProductCardBinding3.
        case  LAYOUT_BROWSEUICOMPONENTSPRODUCTCARDHORIZONTALBROWSE: {
          if ("layout/browse_uicomponents_product_card_horizontal_browse_0".equals(tag)) {
            return new HorizontalBrowseProductCardBinding2(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_uicomponents_product_card_horizontal_browse is invalid. Received: " + tag);
        }
        // The wrapper flash deal layout builds HorizontalBrowseFlashDealCardBinding, while the
        // flash deal card layout in case 3 builds FlashDealProductCardBindingImpl.
        case  LAYOUT_BROWSEUICOMPONENTSWRAPPERFLASHDEALHORIZONTALBROWSE: {
          if ("layout/browse_uicomponents_wrapper_flash_deal_horizontal_browse_0".equals(tag)) {
            return new HorizontalBrowseFlashDealCardBinding(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_uicomponents_wrapper_flash_deal_horizontal_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSEUICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALBROWSE: {
          if ("layout/browse_uicomponents_wrapper_product_card_horizontal_browse_0".equals(tag)) {
            return new HorizontalBrowseProductCardBinding3(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for browse_uicomponents_wrapper_product_card_horizontal_browse is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since every registered local number has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(view == null || view.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a registered id whose first view is tagged, this overload returns null. It throws
    // only when view[0] has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/browse_uicomponents_condensed_image_zone_0" yields
    // LayoutIds.browse_uicomponents_condensed_image_zone. Any other string, including a tag of a
    // dependency module's layout, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Built on the first call to getLayoutId. Its keys must equal the tag strings compared in
   * getDataBinder character for character, or a tag that resolves here would be rejected there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/browse_uicomponents_condensed_detail_zone_0", LayoutIds.browse_uicomponents_condensed_detail_zone);
      sKeys.put("layout/browse_uicomponents_condensed_image_zone_0", LayoutIds.browse_uicomponents_condensed_image_zone);
      sKeys.put("layout/browse_uicomponents_flash_deal_card_horizontal_browse_0", LayoutIds.browse_uicomponents_flash_deal_card_horizontal_browse);
      sKeys.put("layout/browse_uicomponents_product_card_horizontal_browse_0", LayoutIds.browse_uicomponents_product_card_horizontal_browse);
      sKeys.put("layout/browse_uicomponents_wrapper_flash_deal_horizontal_browse_0", LayoutIds.browse_uicomponents_wrapper_flash_deal_horizontal_browse);
      sKeys.put("layout/browse_uicomponents_wrapper_product_card_horizontal_browse_0", LayoutIds.browse_uicomponents_wrapper_product_card_horizontal_browse);
    }
  }
}
