/*
 * Resolves twenty-four foundational layouts to their binding classes in two steps that share the
 * same tag strings. getLayoutId maps a tag such as "layout/components_foundational_timer_0" to a
 * LayoutIds resource id through FoundationalLayoutKeys.sKeys. getDataBinder maps a resource id to
 * a local id from 1 to 24 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries
 * exactly the matching tag, and constructs that layout's binding. Resource ids outside the table
 * give null from getDataBinder, and tags outside the map give 0 from getLayoutId.
 * collectDependencies names the androidx base adapters, styles and base mappers.
 */
package com.eldaza.components.foundational;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.drawable.LayoutIds;

import app.ar.util.HelperUtils;

import app.ui.binding7.EmbeddedLabelBindingImpl;
import app.ui.binding7.PriceZoneBindingImpl;
import app.ui.binding7.ProgressBarBindingImpl;
import app.ui.binding7.ButtonV2ComponentBinding;
import app.ui.binding7.QuantityPickerBindingImpl;
import app.ui.binding7.ReadMoreBindingImpl;
import app.ui.binding7.ImageComponentBindingImpl;
import app.ui.binding7.ReviewStarsBinding2;
import app.ui.binding7.LoadingButtonBindingImpl;
import app.ui.binding7.ReviewStarsInputBinding2;
import app.ui.binding7.NavigationBarBinding;
import app.ui.binding7.TitleSubtitleBinding;
import app.ui.binding7.PriceOnPdpBindingImpl;
import app.ui.binding7.TextInputBindingImpl;
import app.ui.binding7.PillBindingImpl;
import app.ui.binding7.TextInputBindingImpl2;
import app.ui.binding7.PriceTextBindingImpl;
import app.ui.binding7.TimerEndsBindingImpl;
import app.ui.binding7.PriceDetailBinding;
import app.ui.binding7.ToggleBinding2;
import app.ui.binding7.PriceRangeBinding2;
import app.ui.binding7.PriceSingleBinding;
import app.ui.binding7.PressableTextBinding;
import app.ui.binding7.CircleImageButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 with no gaps, one per layout, ordered by layout name. 0 is left
   * free because SparseIntArray.get returns 0 for a resource id that was never put, and the code
   * below reads 0 as not handled here.
   */
  private static final int LAYOUT_COMPONENTSFOUNDATIONALBADGE = 1;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALBUTTONV2 = 2;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALCHIP = 3;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALCIRCLEIMAGEBUTTON = 4;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALIMAGE = 5;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALLOADINGBUTTON = 6;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALNAVIGATION = 7;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALPDPPRICE = 8;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALPILL = 9;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALPRICE = 10;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALPRICEBASE = 11;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALPRICEFROMRANGE = 12;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALPRICEWASRRP = 13;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALPRICEZONE = 14;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALPROGRESSBAR = 15;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALQUANTITYPICKER = 16;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALREADMORE = 17;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALREVIEWSTARS = 18;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALREVIEWSTARSINPUT = 19;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALSELECTABLETEXT = 20;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALTEXTINPUT = 21;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALTEXTINPUTDISPLAY = 22;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALTIMER = 23;

  private static final int LAYOUT_COMPONENTSFOUNDATIONALTOGGLE = 24;

  /**
   * Initial capacity 24 equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put keys a LayoutIds resource id to its local id. If two LayoutIds fields shared a
    // value, the later put would overwrite the earlier one, and the first layout would be switched
    // as the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_badge, LAYOUT_COMPONENTSFOUNDATIONALBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_button_v2, LAYOUT_COMPONENTSFOUNDATIONALBUTTONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_chip, LAYOUT_COMPONENTSFOUNDATIONALCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_circle_image_button, LAYOUT_COMPONENTSFOUNDATIONALCIRCLEIMAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_image, LAYOUT_COMPONENTSFOUNDATIONALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_loading_button, LAYOUT_COMPONENTSFOUNDATIONALLOADINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_navigation, LAYOUT_COMPONENTSFOUNDATIONALNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_pdp_price, LAYOUT_COMPONENTSFOUNDATIONALPDPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_pill, LAYOUT_COMPONENTSFOUNDATIONALPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_price, LAYOUT_COMPONENTSFOUNDATIONALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_price_base, LAYOUT_COMPONENTSFOUNDATIONALPRICEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_price_from_range, LAYOUT_COMPONENTSFOUNDATIONALPRICEFROMRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_price_was_rrp, LAYOUT_COMPONENTSFOUNDATIONALPRICEWASRRP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_price_zone, LAYOUT_COMPONENTSFOUNDATIONALPRICEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_progress_bar, LAYOUT_COMPONENTSFOUNDATIONALPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_quantity_picker, LAYOUT_COMPONENTSFOUNDATIONALQUANTITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_read_more, LAYOUT_COMPONENTSFOUNDATIONALREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_review_stars, LAYOUT_COMPONENTSFOUNDATIONALREVIEWSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_review_stars_input, LAYOUT_COMPONENTSFOUNDATIONALREVIEWSTARSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_selectable_text, LAYOUT_COMPONENTSFOUNDATIONALSELECTABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_text_input, LAYOUT_COMPONENTSFOUNDATIONALTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_text_input_display, LAYOUT_COMPONENTSFOUNDATIONALTEXTINPUTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_timer, LAYOUT_COMPONENTSFOUNDATIONALTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_foundational_toggle, LAYOUT_COMPONENTSFOUNDATIONALTOGGLE);
  }
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 for the three mappers added. The base mapper's own list also contains a styles
    // mapper, so styles appears on two paths.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,int layoutId) {
    // For an id not in the table, get returns 0, and the method returns null without touching the
    // view. The view is dereferenced only for the 24 known layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case per local id from 1 to 24, and every case either returns a binding or
      // throws. So once the id is known, control never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTSFOUNDATIONALBADGE: {
          // Example: for layoutId LayoutIds.components_foundational_badge the lookup yields 1 and
          // this case runs. A view tagged "layout/components_foundational_badge_0" gets an
          // EmbeddedLabelBindingImpl built from the same bindingComponent and view, and any other
          // tag reaches the throw.
          if ("layout/components_foundational_badge_0".equals(tag)) {
            return new EmbeddedLabelBindingImpl(bindingComponent, view);
          }
          // The fixed prefix and the received tag are both handed to HelperUtils.concatObject to
          // form the exception message.
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_badge is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALBUTTONV2: {
          if ("layout/components_foundational_button_v2_0".equals(tag)) {
            return new ButtonV2ComponentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_button_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALCHIP: {
          // Calling equals on the literal means a non-String tag cannot cause a
          // ClassCastException. Such a tag just compares false and falls to the
          // IllegalArgumentException.
          if ("layout/components_foundational_chip_0".equals(tag)) {
            return new PressableTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_chip is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALCIRCLEIMAGEBUTTON: {
          if ("layout/components_foundational_circle_image_button_0".equals(tag)) {
            return new CircleImageButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_circle_image_button is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALIMAGE: {
          if ("layout/components_foundational_image_0".equals(tag)) {
            return new ImageComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_image is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALLOADINGBUTTON: {
          if ("layout/components_foundational_loading_button_0".equals(tag)) {
            return new LoadingButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_loading_button is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALNAVIGATION: {
          if ("layout/components_foundational_navigation_0".equals(tag)) {
            return new NavigationBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_navigation is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALPDPPRICE: {
          if ("layout/components_foundational_pdp_price_0".equals(tag)) {
            return new PriceOnPdpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_pdp_price is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALPILL: {
          if ("layout/components_foundational_pill_0".equals(tag)) {
            return new PillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_pill is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALPRICE: {
          // Matching is exact, not by prefix. A view tagged
          // "layout/components_foundational_price_base_0" arriving with the
          // components_foundational_price id fails here, though the tags share a stem; only case
          // 11 accepts that tag.
          if ("layout/components_foundational_price_0".equals(tag)) {
            return new PriceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_price is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALPRICEBASE: {
          if ("layout/components_foundational_price_base_0".equals(tag)) {
            return new PriceTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_price_base is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALPRICEFROMRANGE: {
          if ("layout/components_foundational_price_from_range_0".equals(tag)) {
            return new PriceRangeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_price_from_range is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALPRICEWASRRP: {
          if ("layout/components_foundational_price_was_rrp_0".equals(tag)) {
            return new PriceSingleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_price_was_rrp is invalid. Received: ", tag));
        }
        // This case ends the five price layouts, local ids 10 to 14. Each of them has its own tag
        // and binding class, and a view is bound only by the case for the id it arrives with.
        case  LAYOUT_COMPONENTSFOUNDATIONALPRICEZONE: {
          if ("layout/components_foundational_price_zone_0".equals(tag)) {
            return new PriceZoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_price_zone is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALPROGRESSBAR: {
          if ("layout/components_foundational_progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_progress_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALQUANTITYPICKER: {
          if ("layout/components_foundational_quantity_picker_0".equals(tag)) {
            return new QuantityPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_quantity_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALREADMORE: {
          if ("layout/components_foundational_read_more_0".equals(tag)) {
            return new ReadMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_read_more is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALREVIEWSTARS: {
          if ("layout/components_foundational_review_stars_0".equals(tag)) {
            return new ReviewStarsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_review_stars is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALREVIEWSTARSINPUT: {
          if ("layout/components_foundational_review_stars_input_0".equals(tag)) {
            return new ReviewStarsInputBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_review_stars_input is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALSELECTABLETEXT: {
          if ("layout/components_foundational_selectable_text_0".equals(tag)) {
            return new TitleSubtitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_selectable_text is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALTEXTINPUT: {
          // The text_input and text_input_display layouts build different classes. A view tagged
          // with the plain text_input tag but passed the display id throws in case 22 rather than
          // falling back to this case.
          if ("layout/components_foundational_text_input_0".equals(tag)) {
            return new TextInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_text_input is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALTEXTINPUTDISPLAY: {
          if ("layout/components_foundational_text_input_display_0".equals(tag)) {
            return new TextInputBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_text_input_display is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALTIMER: {
          if ("layout/components_foundational_timer_0".equals(tag)) {
            return new TimerEndsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_timer is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTSFOUNDATIONALTOGGLE: {
          // Local id 24 is the last case. A new layout needs four matching additions: its constant
          // 25, a put in the static block, a case here, and a key in FoundationalLayoutKeys.sKeys.
          // If the put is left out, this method returns null for that layout.
          if ("layout/components_foundational_toggle_0".equals(tag)) {
            return new ToggleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_foundational_toggle is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This guard comes before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Here the table serves only to require a tag on the first view of a known layout. No case
    // builds a binding from several roots, so every id returns null once that check passes.
    int tagCheckLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(tagCheckLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
      // A null tag and an unknown tag share the not-found result 0.
      if (tag == null) {
      return 0;
    }
    Integer tmpVal = FoundationalLayoutKeys.sKeys.get(tag);
    // HashMap.get returns null for absent keys, and unboxing that to int would throw, hence the 0
    // fallback. Example: "layout/components_foundational_toggle_0" yields
    // LayoutIds.components_foundational_toggle, which getDataBinder then maps to local id 24.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-resource-id half of the mapping. Each key is "layout/" plus the layout name
   * plus "_0", the same string the matching switch case compares against.
   */
  public static class FoundationalLayoutKeys {
    /**
     * 24 is the initial capacity, not a size limit; the map holds 24 entries after the static
     * block.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);
    static {
      // Each key must equal the tag tested in its switch case, and each value must be the resource
      // id put in INTERNAL_LAYOUT_ID_LOOKUP. Then a tag passed to getLayoutId, with its result
      // passed to getDataBinder, reaches the binding for that same layout.
      sKeys.put("layout/components_foundational_badge_0", LayoutIds.components_foundational_badge);
      sKeys.put("layout/components_foundational_button_v2_0", LayoutIds.components_foundational_button_v2);
      sKeys.put("layout/components_foundational_chip_0", LayoutIds.components_foundational_chip);
      sKeys.put("layout/components_foundational_circle_image_button_0", LayoutIds.components_foundational_circle_image_button);
      sKeys.put("layout/components_foundational_image_0", LayoutIds.components_foundational_image);
      sKeys.put("layout/components_foundational_loading_button_0", LayoutIds.components_foundational_loading_button);
      sKeys.put("layout/components_foundational_navigation_0", LayoutIds.components_foundational_navigation);
      sKeys.put("layout/components_foundational_pdp_price_0", LayoutIds.components_foundational_pdp_price);
      sKeys.put("layout/components_foundational_pill_0", LayoutIds.components_foundational_pill);
      sKeys.put("layout/components_foundational_price_0", LayoutIds.components_foundational_price);
      sKeys.put("layout/components_foundational_price_base_0", LayoutIds.components_foundational_price_base);
      sKeys.put("layout/components_foundational_price_from_range_0", LayoutIds.components_foundational_price_from_range);
      sKeys.put("layout/components_foundational_price_was_rrp_0", LayoutIds.components_foundational_price_was_rrp);
      sKeys.put("layout/components_foundational_price_zone_0", LayoutIds.components_foundational_price_zone);
      sKeys.put("layout/components_foundational_progress_bar_0", LayoutIds.components_foundational_progress_bar);
      sKeys.put("layout/components_foundational_quantity_picker_0", LayoutIds.components_foundational_quantity_picker);
      sKeys.put("layout/components_foundational_read_more_0", LayoutIds.components_foundational_read_more);
      sKeys.put("layout/components_foundational_review_stars_0", LayoutIds.components_foundational_review_stars);
      sKeys.put("layout/components_foundational_review_stars_input_0", LayoutIds.components_foundational_review_stars_input);
      sKeys.put("layout/components_foundational_selectable_text_0", LayoutIds.components_foundational_selectable_text);
      sKeys.put("layout/components_foundational_text_input_0", LayoutIds.components_foundational_text_input);
      sKeys.put("layout/components_foundational_text_input_display_0", LayoutIds.components_foundational_text_input_display);
      sKeys.put("layout/components_foundational_timer_0", LayoutIds.components_foundational_timer);
      sKeys.put("layout/components_foundational_toggle_0", LayoutIds.components_foundational_toggle);
    }
  }
}
