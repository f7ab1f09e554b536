/*
 * Maps the four redemption layouts to their data binding classes. getLayoutId turns a view tag
 * string into the global layout id through LayoutKeys. getDataBinder turns that id into a local
 * constant 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag matches, and
 * builds the matching binding. collectDependencies lists the mappers of other modules. The tag
 * strings in LayoutKeys, the ids in the lookup and the switch cases describe the same four
 * layouts, so all three must be edited together.
 */
package com.eldaza.giftcardredemption;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.giftcard.binding.GiftCardRedemptionBindingImpl;
import app.giftcard.binding.GiftcardHelpBindingImpl;
import app.giftcard.binding.GiftcardHelpTextBindingImpl;
import app.giftcard.binding.RedeemQuestionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_GIFTCARDREDEMPTIONBRICKGIFTCARDREDEMPTION = 1;

  private static final int LAYOUT_GIFTCARDREDEMPTIONBRICKGIFTCARDREDEMPTIONCALLUS = 2;

  private static final int LAYOUT_GIFTCARDREDEMPTIONBRICKGIFTCARDREDEMPTIONSUBHEADER = 3;

  private static final int LAYOUT_GIFTCARDREDEMPTIONFRAGMENTGIFTCARDREDEMPTIONHELP = 4;

  /**
   * Capacity 4 matches the four entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.databinding6.LayoutIds.giftcardredemption_brick_giftcard_redemption, LAYOUT_GIFTCARDREDEMPTIONBRICKGIFTCARDREDEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.databinding6.LayoutIds.giftcardredemption_brick_giftcard_redemption_call_us, LAYOUT_GIFTCARDREDEMPTIONBRICKGIFTCARDREDEMPTIONCALLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.databinding6.LayoutIds.giftcardredemption_brick_giftcard_redemption_subheader, LAYOUT_GIFTCARDREDEMPTIONBRICKGIFTCARDREDEMPTIONSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.databinding6.LayoutIds.giftcardredemption_fragment_giftcard_redemption_help, LAYOUT_GIFTCARDREDEMPTIONFRAGMENTGIFTCARDREDEMPTIONHELP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, and a new instance of each is created on
    // every call.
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
  public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the switch and falls through to return null. For
    // example, the id of the call_us layout gives 2 and selects RedeemQuestionBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag throws here, but only for a layout known to this mapper; unknown
      // layouts never reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GIFTCARDREDEMPTIONBRICKGIFTCARDREDEMPTION: {
          // The tag must equal the exact "layout/<name>_0" string. Any other tag throws
          // IllegalArgumentException with the received tag in the message.
          if ("layout/giftcardredemption_brick_giftcard_redemption_0".equals(tag)) {
            return new GiftCardRedemptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcardredemption_brick_giftcard_redemption is invalid. Received: ", tag));
        }
        // Binding class names do not follow layout names: call_us builds RedeemQuestionBindingImpl
        // and subheader builds GiftcardHelpTextBindingImpl.
        case  LAYOUT_GIFTCARDREDEMPTIONBRICKGIFTCARDREDEMPTIONCALLUS: {
          if ("layout/giftcardredemption_brick_giftcard_redemption_call_us_0".equals(tag)) {
            return new RedeemQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcardredemption_brick_giftcard_redemption_call_us is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDREDEMPTIONBRICKGIFTCARDREDEMPTIONSUBHEADER: {
          if ("layout/giftcardredemption_brick_giftcard_redemption_subheader_0".equals(tag)) {
            return new GiftcardHelpTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcardredemption_brick_giftcard_redemption_subheader is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCARDREDEMPTIONFRAGMENTGIFTCARDREDEMPTIONHELP: {
          if ("layout/giftcardredemption_fragment_giftcard_redemption_help_0".equals(tag)) {
            return new GiftcardHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for giftcardredemption_fragment_giftcard_redemption_help is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout only the first
    // view's tag is checked, and no binding is built from an array, so the result is null unless
    // that check throws.
    if(views == null) {
      return null;
    }
    if(views.length == 0) {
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
    // A null tag and an unknown tag both give 0, the same value SparseIntArray uses for "absent".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of the tag strings checked in getDataBinder: maps each tag to its global layout id and
   * is read by getLayoutId.
   */
  public static class LayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/giftcardredemption_brick_giftcard_redemption_0", app.databinding6.LayoutIds.giftcardredemption_brick_giftcard_redemption);
      sKeys.put("layout/giftcardredemption_brick_giftcard_redemption_call_us_0", app.databinding6.LayoutIds.giftcardredemption_brick_giftcard_redemption_call_us);
      sKeys.put("layout/giftcardredemption_brick_giftcard_redemption_subheader_0", app.databinding6.LayoutIds.giftcardredemption_brick_giftcard_redemption_subheader);
      sKeys.put("layout/giftcardredemption_fragment_giftcard_redemption_help_0", app.databinding6.LayoutIds.giftcardredemption_fragment_giftcard_redemption_help);
    }
  }
}
