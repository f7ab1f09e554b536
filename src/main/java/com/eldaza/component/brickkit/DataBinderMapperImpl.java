/*
 * Turns an inflated view plus a layout resource id into the generated binding object for one of 49
 * wrapper layouts. getDataBinder first converts the LayoutIds value to a local number from 1 to 49
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the single literal
 * accepted for that layout before it constructs the binding. An unlisted id yields null, and a
 * listed id with a missing or wrong tag throws. getLayoutId runs the other way, from a tag string
 * to a LayoutIds value through LayoutKeys.sKeys, so the lookup table, the switch and the key map
 * must name the same layouts and literals.
 */
package com.eldaza.component.brickkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;

import app.ui.ids3.LayoutIds;

import app.ui.databinding3.ActionTextBinding;
import app.ui.databinding3.HeadingBinding;
import app.ui.databinding3.RoomCardBinding;
import app.ui.databinding3.ImageComponentBinding;
import app.ui.databinding3.ListItemPushTwoLineBinding;
import app.ui.databinding3.SectionHeaderBinding;
import app.ui.databinding3.ButtonBinding;
import app.ui.databinding3.ImageCardBinding;
import app.ui.databinding3.ImageCardHorizontalBinding;
import app.ui.databinding3.ImageCardSaleSummaryBinding;
import app.ui.databinding3.ImageCardBinding2;
import app.ui.databinding3.ListItemSelectorBinding;
import app.ui.databinding3.PillBinding;
import app.ui.databinding3.ProductCardMediumBinding;
import app.ui.databinding3.ProductCardHorizontalBinding;
import app.ui.databinding3.ProductCardHintBinding;
import app.ui.databinding3.ProductCardHorizontalWithInputReviewStarBinding;
import app.ui.databinding3.ProductCardVerticalBinding;
import app.ui.databinding3.ProductCardMediumPurchaseBinding;
import app.ui.databinding3.ReadMoreBinding;
import app.ui.databinding3.ReviewStarsBinding;
import app.ui.dialog.brick.databinding.ReviewStarsInputBinding;
import app.ui.databinding3.SelectableContainerBinding;
import app.ui.databinding3.SelectableProductCardBinding;
import app.ui.databinding3.JalreMexCardBinding;
import app.ui.databinding3.ProductCardSmallBinding;
import app.ui.databinding3.TextBinding;
import app.ui.databinding3.TextInputBinding;
import app.ui.databinding3.TextInputDisplayBinding;
import app.ui.databinding3.ToggleComponentBinding;
import app.ui.databinding3.CarouselBinding;
import app.ui.databinding3.ChipFrameBinding;
import app.ui.databinding3.DatePickerBinding;
import app.ui.databinding3.DividerBinding;
import app.ui.databinding3.EmptyBinding;
import app.ui.databinding3.ErrorBannerBinding;
import app.ui.databinding3.EventComponentBinding;
import app.ui.databinding3.ExtProductCardBinding;
import app.ui.databinding3.BelviViaBinding;
import app.ui.databinding3.LoadingButtonBinding;
import app.ui.databinding3.ButtonV2Binding;
import app.ui.databinding3.DropdownBinding;
import app.ui.databinding3.ProductCardLargeBinding;
import app.ui.databinding3.CommonLinkCardBinding;
import app.ui.databinding3.ListItemPushBinding;
import app.ui.databinding3.ListItemPushBinding2;
import app.ui.databinding3.ListItemPushReviewBinding;
import app.ui.databinding3.ListItemPushRightImageBinding;
import app.ui.databinding3.HorizontalProductCardBinding;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so its overrides are where that library
 * asks this module for bindings and tag lookups. The class has no instance fields. Both lookup
 * tables are static and are filled once when the class loads, so every instance answers the same
 * way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 49 with no gaps, and each must stay distinct and above 0. A
   * constant of 0 could not be told apart from a missed lookup, so getDataBinder would return null for that
   * layout. To add a layout, add a constant here, a put in the static block, a case in getDataBinder and a key
   * in LayoutKeys.
   */
  private static final int LAYOUT_UICOMPONENTSWRAPPERACTIONTEXT = 1;

  private static final int LAYOUT_UICOMPONENTSWRAPPERBUTTON = 2;

  private static final int LAYOUT_UICOMPONENTSWRAPPERBUTTONLOADING = 3;

  private static final int LAYOUT_UICOMPONENTSWRAPPERBUTTONV2 = 4;

  private static final int LAYOUT_UICOMPONENTSWRAPPERCAROUSELCOMPONENT = 5;

  private static final int LAYOUT_UICOMPONENTSWRAPPERCHIP = 6;

  private static final int LAYOUT_UICOMPONENTSWRAPPERDATEPICKER = 7;

  private static final int LAYOUT_UICOMPONENTSWRAPPERDIVIDER = 8;

  private static final int LAYOUT_UICOMPONENTSWRAPPEREMPTY = 9;

  private static final int LAYOUT_UICOMPONENTSWRAPPERERRORBANNER = 10;

  private static final int LAYOUT_UICOMPONENTSWRAPPEREVENT = 11;

  private static final int LAYOUT_UICOMPONENTSWRAPPEREXTPRODUCTCARD = 12;

  /**
   * The switch case for this number accepts only the flash_deals tag and constructs
   * BelviViaBinding, so the constant's name and the binding class's name do not match.
   */
  private static final int LAYOUT_UICOMPONENTSWRAPPERFLASHDEALS = 13;

  private static final int LAYOUT_UICOMPONENTSWRAPPERHEADING = 14;

  private static final int LAYOUT_UICOMPONENTSWRAPPERIMAGE = 15;

  private static final int LAYOUT_UICOMPONENTSWRAPPERIMAGECARD = 16;

  private static final int LAYOUT_UICOMPONENTSWRAPPERIMAGECARDHORIZONTAL = 17;

  private static final int LAYOUT_UICOMPONENTSWRAPPERIMAGECARDSALESUMMARY = 18;

  /**
   * The case for this number builds ImageCardBinding2, while number 16 builds ImageCardBinding.
   * The two classes are easy to confuse when a case is edited.
   */
  private static final int LAYOUT_UICOMPONENTSWRAPPERIMAGELEGACY = 19;

  private static final int LAYOUT_UICOMPONENTSWRAPPERINPUTDROPDOWN = 20;

  private static final int LAYOUT_UICOMPONENTSWRAPPERLARGEPRODUCTCARD = 21;

  private static final int LAYOUT_UICOMPONENTSWRAPPERLINKCARD = 22;

  /**
   * Builds ListItemPushBinding. Number 24, for the left-image layout, builds ListItemPushBinding2,
   * so the class name alone does not show which list item layout it serves.
   */
  private static final int LAYOUT_UICOMPONENTSWRAPPERLISTITEMDEFAULT = 23;

  private static final int LAYOUT_UICOMPONENTSWRAPPERLISTITEMLEFTIMAGE = 24;

  private static final int LAYOUT_UICOMPONENTSWRAPPERLISTITEMREVIEW = 25;

  private static final int LAYOUT_UICOMPONENTSWRAPPERLISTITEMRIGHTIMAGE = 26;

  private static final int LAYOUT_UICOMPONENTSWRAPPERLISTITEMSELECTOR = 27;

  private static final int LAYOUT_UICOMPONENTSWRAPPERLISTITEMTWOLINE = 28;

  private static final int LAYOUT_UICOMPONENTSWRAPPERPILL = 29;

  /**
   * The plain product_card layout builds ProductCardMediumBinding, not a class whose name carries
   * the word product card alone.
   */
  private static final int LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARD = 30;

  /**
   * Builds HorizontalProductCardBinding. Number 32 builds the similarly named
   * ProductCardHorizontalBinding, so take care not to swap the two when editing the switch.
   */
  private static final int LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALADDTOCARD = 31;

  private static final int LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALCOMPONENT = 32;

  private static final int LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALHINT = 33;

  private static final int LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALINPUTREVIEW = 34;

  private static final int LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDVERTICALCOMPONENT = 35;

  private static final int LAYOUT_UICOMPONENTSWRAPPERPRODUCTPURCHASECARD = 36;

  private static final int LAYOUT_UICOMPONENTSWRAPPERREADMORE = 37;

  private static final int LAYOUT_UICOMPONENTSWRAPPERREVIEWSTARS = 38;

  /**
   * This is the one case whose binding class, ReviewStarsInputBinding, is imported from a
   * different package from every other binding used here.
   */
  private static final int LAYOUT_UICOMPONENTSWRAPPERREVIEWSTARSINPUT = 39;

  private static final int LAYOUT_UICOMPONENTSWRAPPERRP3DROOMCARD = 40;

  private static final int LAYOUT_UICOMPONENTSWRAPPERSECTIONHEADER = 41;

  private static final int LAYOUT_UICOMPONENTSWRAPPERSELECTABLECONTAINERCOMPONENT = 42;

  private static final int LAYOUT_UICOMPONENTSWRAPPERSELECTABLEHORIZONTALPRODUCTCARD = 43;

  /**
   * The case for this number builds JalreMexCardBinding for the shop_the_look_card tag.
   */
  private static final int LAYOUT_UICOMPONENTSWRAPPERSHOPTHELOOKCARD = 44;

  private static final int LAYOUT_UICOMPONENTSWRAPPERSMALLPRODUCTCARD = 45;

  private static final int LAYOUT_UICOMPONENTSWRAPPERTEXT = 46;

  private static final int LAYOUT_UICOMPONENTSWRAPPERTEXTINPUT = 47;

  private static final int LAYOUT_UICOMPONENTSWRAPPERTEXTINPUTDISPLAY = 48;

  private static final int LAYOUT_UICOMPONENTSWRAPPERTOGGLE = 49;

  /**
   * Maps a LayoutIds resource id to one of the local numbers 1 to 49. SparseIntArray.get returns 0
   * for a key it does not hold, so 0 is the "not one of these layouts" answer. That is why both getDataBinder forms
   * test "> 0" instead of handling a missing key. The initial capacity of 49 matches the 49 puts
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // SparseIntArray.put replaces the value stored under an existing key. If two LayoutIds fields
    // ever shared a value, the later put would win, and getDataBinder would build the later layout's binding
    // for both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_action_text, LAYOUT_UICOMPONENTSWRAPPERACTIONTEXT);
    // The order of these puts does not affect lookups. SparseIntArray keeps its keys sorted and
    // get uses binary search, so any order gives the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_button, LAYOUT_UICOMPONENTSWRAPPERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_button_loading, LAYOUT_UICOMPONENTSWRAPPERBUTTONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_button_v2, LAYOUT_UICOMPONENTSWRAPPERBUTTONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_carousel_component, LAYOUT_UICOMPONENTSWRAPPERCAROUSELCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_chip, LAYOUT_UICOMPONENTSWRAPPERCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_date_picker, LAYOUT_UICOMPONENTSWRAPPERDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_divider, LAYOUT_UICOMPONENTSWRAPPERDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_empty, LAYOUT_UICOMPONENTSWRAPPEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_error_banner, LAYOUT_UICOMPONENTSWRAPPERERRORBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_event, LAYOUT_UICOMPONENTSWRAPPEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_ext_product_card, LAYOUT_UICOMPONENTSWRAPPEREXTPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_flash_deals, LAYOUT_UICOMPONENTSWRAPPERFLASHDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_heading, LAYOUT_UICOMPONENTSWRAPPERHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_image, LAYOUT_UICOMPONENTSWRAPPERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_image_card, LAYOUT_UICOMPONENTSWRAPPERIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_image_card_horizontal, LAYOUT_UICOMPONENTSWRAPPERIMAGECARDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_image_card_sale_summary, LAYOUT_UICOMPONENTSWRAPPERIMAGECARDSALESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_image_legacy, LAYOUT_UICOMPONENTSWRAPPERIMAGELEGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_input_dropdown, LAYOUT_UICOMPONENTSWRAPPERINPUTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_large_product_card, LAYOUT_UICOMPONENTSWRAPPERLARGEPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_link_card, LAYOUT_UICOMPONENTSWRAPPERLINKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_list_item_default, LAYOUT_UICOMPONENTSWRAPPERLISTITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_list_item_left_image, LAYOUT_UICOMPONENTSWRAPPERLISTITEMLEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_list_item_review, LAYOUT_UICOMPONENTSWRAPPERLISTITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_list_item_right_image, LAYOUT_UICOMPONENTSWRAPPERLISTITEMRIGHTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_list_item_selector, LAYOUT_UICOMPONENTSWRAPPERLISTITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_list_item_two_line, LAYOUT_UICOMPONENTSWRAPPERLISTITEMTWOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_pill, LAYOUT_UICOMPONENTSWRAPPERPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_product_card, LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_product_card_horizontal_add_to_card, LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALADDTOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_product_card_horizontal_component, LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_product_card_horizontal_hint, LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_product_card_horizontal_input_review, LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALINPUTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_product_card_vertical_component, LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDVERTICALCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_product_purchase_card, LAYOUT_UICOMPONENTSWRAPPERPRODUCTPURCHASECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_read_more, LAYOUT_UICOMPONENTSWRAPPERREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_review_stars, LAYOUT_UICOMPONENTSWRAPPERREVIEWSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_review_stars_input, LAYOUT_UICOMPONENTSWRAPPERREVIEWSTARSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_rp3d_room_card, LAYOUT_UICOMPONENTSWRAPPERRP3DROOMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_section_header, LAYOUT_UICOMPONENTSWRAPPERSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_selectable_container_component, LAYOUT_UICOMPONENTSWRAPPERSELECTABLECONTAINERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_selectable_horizontal_product_card, LAYOUT_UICOMPONENTSWRAPPERSELECTABLEHORIZONTALPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_shop_the_look_card, LAYOUT_UICOMPONENTSWRAPPERSHOPTHELOOKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_small_product_card, LAYOUT_UICOMPONENTSWRAPPERSMALLPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_text, LAYOUT_UICOMPONENTSWRAPPERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_text_input, LAYOUT_UICOMPONENTSWRAPPERTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_text_input_display, LAYOUT_UICOMPONENTSWRAPPERTEXTINPUTDISPLAY);
    // This is the 49th put. It matches the initial capacity, so the array holds exactly its
    // starting size as long as all 49 LayoutIds values differ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.uicomponents_wrapper_toggle, LAYOUT_UICOMPONENTSWRAPPERTOGGLE);
  }

  /**
   * Each call builds a new list holding new mapper instances, so a caller may change the list
   * without affecting later results. getDataBinder and getLayoutId in this class never consult
   * these six mappers themselves.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 6 matches the six add calls below, so the list never needs to grow.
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
   * Resolves in three steps: layout id to local number, then a tag null check, then a comparison
   * against one literal for that layout. For example, a layoutId equal to
   * LayoutIds.uicomponents_wrapper_chip gives 6. The case for 6 accepts only
   * "layout/uicomponents_wrapper_chip_0" and returns a new ChipFrameBinding. The tag
   * "layout/uicomponents_wrapper_chip_1" reaches that case's throw and raises
   * IllegalArgumentException instead. component is passed as given to the binding constructor and
   * is not inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any int is a valid key here, including 0 or a negative value. Unless the static block put
    // that key, the answer is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id missing from the table gives 0 here and skips straight to the final null. A layout
    // this class does not list is therefore not an error in getDataBinder. Only a listed layout with a bad tag
    // throws.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the chosen case, so the null check and the comparison
      // both see the same object.
      final Object tag = view.getTag();
      // Null is rejected before the switch, so each case only has to tell its matching literal
      // apart from any other object. A null tag throws RuntimeException, while a wrong tag throws
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 49 has a case, and each case either returns or throws. With the
      // current table, no positive lookup falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_UICOMPONENTSWRAPPERACTIONTEXT: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, compares false and leads to the throw below rather than a ClassCastException.
          if ("layout/uicomponents_wrapper_action_text_0".equals(tag)) {
            return new ActionTextBinding(component, view);
          }
          // The received tag object is passed to HelperUtils.concatObject along with the fixed
          // prefix to form the exception message, so the failure carries the tag the view actually
          // held.
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_action_text is invalid. Received: ", tag));
        }
        // Local number 2. The accepted literal is the same string that LayoutKeys maps to
        // LayoutIds.uicomponents_wrapper_button, so a tag turned into an id by getLayoutId and
        // passed back here matches this case.
        case  LAYOUT_UICOMPONENTSWRAPPERBUTTON: {
          if ("layout/uicomponents_wrapper_button_0".equals(tag)) {
            return new ButtonBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_button is invalid. Received: ", tag));
        }
        // Numbers 3 and 4 are separate layouts from number 2. A view tagged for the plain button
        // fails here even though the names share a prefix, because equals needs the whole literal.
        case  LAYOUT_UICOMPONENTSWRAPPERBUTTONLOADING: {
          if ("layout/uicomponents_wrapper_button_loading_0".equals(tag)) {
            return new LoadingButtonBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_button_loading is invalid. Received: ", tag));
        }
        // The literal ends in _v2_0. The _0 suffix is part of every tag this class accepts, so a
        // tag without it throws even when the rest of the name is right.
        case  LAYOUT_UICOMPONENTSWRAPPERBUTTONV2: {
          if ("layout/uicomponents_wrapper_button_v2_0".equals(tag)) {
            return new ButtonV2Binding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_button_v2 is invalid. Received: ", tag));
        }
        // Number 5. The binding class is CarouselBinding, although the layout name carries the
        // extra word component.
        case  LAYOUT_UICOMPONENTSWRAPPERCAROUSELCOMPONENT: {
          if ("layout/uicomponents_wrapper_carousel_component_0".equals(tag)) {
            return new CarouselBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_carousel_component is invalid. Received: ", tag));
        }
        // Number 6, the example traced in the method comment above. The chip layout builds
        // ChipFrameBinding.
        case  LAYOUT_UICOMPONENTSWRAPPERCHIP: {
          if ("layout/uicomponents_wrapper_chip_0".equals(tag)) {
            return new ChipFrameBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_chip is invalid. Received: ", tag));
        }
        // Number 7, reached only when layoutId is LayoutIds.uicomponents_wrapper_date_picker. Any
        // other tag on that view throws here.
        case  LAYOUT_UICOMPONENTSWRAPPERDATEPICKER: {
          if ("layout/uicomponents_wrapper_date_picker_0".equals(tag)) {
            return new DatePickerBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_date_picker is invalid. Received: ", tag));
        }
        // Number 8. The divider layout is handled like every other layout: a matching tag builds
        // DividerBinding and anything else throws.
        case  LAYOUT_UICOMPONENTSWRAPPERDIVIDER: {
          if ("layout/uicomponents_wrapper_divider_0".equals(tag)) {
            return new DividerBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPEREMPTY: {
          if ("layout/uicomponents_wrapper_empty_0".equals(tag)) {
            return new EmptyBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_empty is invalid. Received: ", tag));
        }
        // Number 10. A wrong tag on the error banner layout throws like any other case; this
        // layout does not get null back.
        case  LAYOUT_UICOMPONENTSWRAPPERERRORBANNER: {
          if ("layout/uicomponents_wrapper_error_banner_0".equals(tag)) {
            return new ErrorBannerBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_error_banner is invalid. Received: ", tag));
        }
        // Number 11. The event layout builds EventComponentBinding, whose name carries the extra
        // word component.
        case  LAYOUT_UICOMPONENTSWRAPPEREVENT: {
          if ("layout/uicomponents_wrapper_event_0".equals(tag)) {
            return new EventComponentBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_event is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPEREXTPRODUCTCARD: {
          if ("layout/uicomponents_wrapper_ext_product_card_0".equals(tag)) {
            return new ExtProductCardBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_ext_product_card is invalid. Received: ", tag));
        }
        // Number 13. The tag names flash_deals, and the LayoutKeys entry for that same string
        // returns the LayoutIds value that leads here.
        case  LAYOUT_UICOMPONENTSWRAPPERFLASHDEALS: {
          if ("layout/uicomponents_wrapper_flash_deals_0".equals(tag)) {
            return new BelviViaBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_flash_deals is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERHEADING: {
          if ("layout/uicomponents_wrapper_heading_0".equals(tag)) {
            return new HeadingBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_heading is invalid. Received: ", tag));
        }
        // Number 15. Only the exact image tag matches. Tags for image_card, image_card_horizontal
        // or image_legacy begin with the same text but fail here, because equals compares the
        // whole string.
        case  LAYOUT_UICOMPONENTSWRAPPERIMAGE: {
          if ("layout/uicomponents_wrapper_image_0".equals(tag)) {
            return new ImageComponentBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_image is invalid. Received: ", tag));
        }
        // Number 16. Like the image case, this needs the full literal, so the horizontal and
        // sale_summary variants go to their own numbers, 17 and 18, through their own LayoutIds
        // values.
        case  LAYOUT_UICOMPONENTSWRAPPERIMAGECARD: {
          if ("layout/uicomponents_wrapper_image_card_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_image_card is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERIMAGECARDHORIZONTAL: {
          if ("layout/uicomponents_wrapper_image_card_horizontal_0".equals(tag)) {
            return new ImageCardHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_image_card_horizontal is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERIMAGECARDSALESUMMARY: {
          if ("layout/uicomponents_wrapper_image_card_sale_summary_0".equals(tag)) {
            return new ImageCardSaleSummaryBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_image_card_sale_summary is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERIMAGELEGACY: {
          if ("layout/uicomponents_wrapper_image_legacy_0".equals(tag)) {
            return new ImageCardBinding2(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_image_legacy is invalid. Received: ", tag));
        }
        // Number 20. The tag names input_dropdown, while the binding class is DropdownBinding.
        case  LAYOUT_UICOMPONENTSWRAPPERINPUTDROPDOWN: {
          if ("layout/uicomponents_wrapper_input_dropdown_0".equals(tag)) {
            return new DropdownBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_input_dropdown is invalid. Received: ", tag));
        }
        // Number 21. The large product card builds ProductCardLargeBinding. It is one of several
        // product card layouts, each with its own local number and literal.
        case  LAYOUT_UICOMPONENTSWRAPPERLARGEPRODUCTCARD: {
          if ("layout/uicomponents_wrapper_large_product_card_0".equals(tag)) {
            return new ProductCardLargeBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_large_product_card is invalid. Received: ", tag));
        }
        // Number 22. The link card layout builds CommonLinkCardBinding.
        case  LAYOUT_UICOMPONENTSWRAPPERLINKCARD: {
          if ("layout/uicomponents_wrapper_link_card_0".equals(tag)) {
            return new CommonLinkCardBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_link_card is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERLISTITEMDEFAULT: {
          if ("layout/uicomponents_wrapper_list_item_default_0".equals(tag)) {
            return new ListItemPushBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_list_item_default is invalid. Received: ", tag));
        }
        // Number 24. It builds ListItemPushBinding2, not the left-image class its layout name
        // might suggest.
        case  LAYOUT_UICOMPONENTSWRAPPERLISTITEMLEFTIMAGE: {
          if ("layout/uicomponents_wrapper_list_item_left_image_0".equals(tag)) {
            return new ListItemPushBinding2(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_list_item_left_image is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERLISTITEMREVIEW: {
          if ("layout/uicomponents_wrapper_list_item_review_0".equals(tag)) {
            return new ListItemPushReviewBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_list_item_review is invalid. Received: ", tag));
        }
        // Number 26. The right-image variant has its own class, ListItemPushRightImageBinding,
        // unlike the left-image variant.
        case  LAYOUT_UICOMPONENTSWRAPPERLISTITEMRIGHTIMAGE: {
          if ("layout/uicomponents_wrapper_list_item_right_image_0".equals(tag)) {
            return new ListItemPushRightImageBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_list_item_right_image is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERLISTITEMSELECTOR: {
          if ("layout/uicomponents_wrapper_list_item_selector_0".equals(tag)) {
            return new ListItemSelectorBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_list_item_selector is invalid. Received: ", tag));
        }
        // Number 28. The two_line tag builds ListItemPushTwoLineBinding, which shares the
        // ListItemPush prefix with numbers 23, 24, 25 and 26.
        case  LAYOUT_UICOMPONENTSWRAPPERLISTITEMTWOLINE: {
          if ("layout/uicomponents_wrapper_list_item_two_line_0".equals(tag)) {
            return new ListItemPushTwoLineBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_list_item_two_line is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERPILL: {
          if ("layout/uicomponents_wrapper_pill_0".equals(tag)) {
            return new PillBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_pill is invalid. Received: ", tag));
        }
        // Number 30. The literal is the bare product_card tag, and every product_card_horizontal
        // tag fails here because equals needs the exact string.
        case  LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARD: {
          if ("layout/uicomponents_wrapper_product_card_0".equals(tag)) {
            return new ProductCardMediumBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_product_card is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALADDTOCARD: {
          if ("layout/uicomponents_wrapper_product_card_horizontal_add_to_card_0".equals(tag)) {
            return new HorizontalProductCardBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_product_card_horizontal_add_to_card is invalid. Received: ", tag));
        }
        // Number 32. The horizontal_component tag builds ProductCardHorizontalBinding, which is
        // distinct from HorizontalProductCardBinding in number 31.
        case  LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALCOMPONENT: {
          if ("layout/uicomponents_wrapper_product_card_horizontal_component_0".equals(tag)) {
            return new ProductCardHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_product_card_horizontal_component is invalid. Received: ", tag));
        }
        // Number 33. The hint layout builds ProductCardHintBinding, even though its tag also
        // contains the word horizontal.
        case  LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALHINT: {
          if ("layout/uicomponents_wrapper_product_card_horizontal_hint_0".equals(tag)) {
            return new ProductCardHintBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_product_card_horizontal_hint is invalid. Received: ", tag));
        }
        // Number 34. The input_review tag builds ProductCardHorizontalWithInputReviewStarBinding.
        case  LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDHORIZONTALINPUTREVIEW: {
          if ("layout/uicomponents_wrapper_product_card_horizontal_input_review_0".equals(tag)) {
            return new ProductCardHorizontalWithInputReviewStarBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_product_card_horizontal_input_review is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERPRODUCTCARDVERTICALCOMPONENT: {
          if ("layout/uicomponents_wrapper_product_card_vertical_component_0".equals(tag)) {
            return new ProductCardVerticalBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_product_card_vertical_component is invalid. Received: ", tag));
        }
        // Number 36. The purchase card builds ProductCardMediumPurchaseBinding.
        case  LAYOUT_UICOMPONENTSWRAPPERPRODUCTPURCHASECARD: {
          if ("layout/uicomponents_wrapper_product_purchase_card_0".equals(tag)) {
            return new ProductCardMediumPurchaseBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_product_purchase_card is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERREADMORE: {
          if ("layout/uicomponents_wrapper_read_more_0".equals(tag)) {
            return new ReadMoreBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_read_more is invalid. Received: ", tag));
        }
        // Number 38. This tag and the review_stars_input tag of number 39 differ only by the
        // _input part, and equals keeps them apart.
        case  LAYOUT_UICOMPONENTSWRAPPERREVIEWSTARS: {
          if ("layout/uicomponents_wrapper_review_stars_0".equals(tag)) {
            return new ReviewStarsBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_review_stars is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERREVIEWSTARSINPUT: {
          if ("layout/uicomponents_wrapper_review_stars_input_0".equals(tag)) {
            return new ReviewStarsInputBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_review_stars_input is invalid. Received: ", tag));
        }
        // Number 40. The rp3d_room_card tag builds RoomCardBinding.
        case  LAYOUT_UICOMPONENTSWRAPPERRP3DROOMCARD: {
          if ("layout/uicomponents_wrapper_rp3d_room_card_0".equals(tag)) {
            return new RoomCardBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_rp3d_room_card is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERSECTIONHEADER: {
          if ("layout/uicomponents_wrapper_section_header_0".equals(tag)) {
            return new SectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_section_header is invalid. Received: ", tag));
        }
        // Number 42. The selectable container builds SelectableContainerBinding.
        case  LAYOUT_UICOMPONENTSWRAPPERSELECTABLECONTAINERCOMPONENT: {
          if ("layout/uicomponents_wrapper_selectable_container_component_0".equals(tag)) {
            return new SelectableContainerBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_selectable_container_component is invalid. Received: ", tag));
        }
        // Number 43. The selectable horizontal product card builds SelectableProductCardBinding,
        // which has no horizontal in its class name.
        case  LAYOUT_UICOMPONENTSWRAPPERSELECTABLEHORIZONTALPRODUCTCARD: {
          if ("layout/uicomponents_wrapper_selectable_horizontal_product_card_0".equals(tag)) {
            return new SelectableProductCardBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_selectable_horizontal_product_card is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERSHOPTHELOOKCARD: {
          if ("layout/uicomponents_wrapper_shop_the_look_card_0".equals(tag)) {
            return new JalreMexCardBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_shop_the_look_card is invalid. Received: ", tag));
        }
        // Number 45. The small product card builds ProductCardSmallBinding.
        case  LAYOUT_UICOMPONENTSWRAPPERSMALLPRODUCTCARD: {
          if ("layout/uicomponents_wrapper_small_product_card_0".equals(tag)) {
            return new ProductCardSmallBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_small_product_card is invalid. Received: ", tag));
        }
        // Number 46. The bare text tag differs from the text_input and text_input_display tags of
        // numbers 47 and 48, and only the exact string matches here.
        case  LAYOUT_UICOMPONENTSWRAPPERTEXT: {
          if ("layout/uicomponents_wrapper_text_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_text is invalid. Received: ", tag));
        }
        case  LAYOUT_UICOMPONENTSWRAPPERTEXTINPUT: {
          if ("layout/uicomponents_wrapper_text_input_0".equals(tag)) {
            return new TextInputBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_text_input is invalid. Received: ", tag));
        }
        // Number 48. The display variant of the text input has its own class,
        // TextInputDisplayBinding.
        case  LAYOUT_UICOMPONENTSWRAPPERTEXTINPUTDISPLAY: {
          if ("layout/uicomponents_wrapper_text_input_display_0".equals(tag)) {
            return new TextInputDisplayBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_text_input_display is invalid. Received: ", tag));
        }
        // Number 49, the highest local number and the last case. A new layout would need number 50
        // here along with the matching constant, put and key.
        case  LAYOUT_UICOMPONENTSWRAPPERTOGGLE: {
          if ("layout/uicomponents_wrapper_toggle_0".equals(tag)) {
            return new ToggleComponentBinding(component, view);
          }
          throw new IllegalArgumentException( HelperUtils.concatObject("The tag for uicomponents_wrapper_toggle is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId was not one of the 49 LayoutIds
    // values put in the static block.
    return null;
  }

  /**
   * This form takes the root views of one layout as an array. A null or empty array returns null
   * before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test comes first, so length is never read on a null array. The length test comes
    // before views[0] is read, so an empty array cannot raise ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view form, so both forms agree on which ids are
    // listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is examined. As in the single-view form, a listed layout with a null tag throws
    // RuntimeException, and an unlisted id skips the check entirely.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * For example, "layout/uicomponents_wrapper_text_0" gives LayoutIds.uicomponents_wrapper_text,
   * and a tag not in the map, such as "layout/uicomponents_wrapper_text_1", gives 0. A null tag
   * and an unknown tag both return 0, so a caller cannot tell them apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    // Checking for null before unboxing matters here. Returning tmpVal directly would throw
    // NullPointerException for any tag not in sKeys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps a tag string to the LayoutIds resource id for that
   * layout. Each key must equal the literal that getDataBinder compares for that layout. If a key here were
   * spelled differently from getDataBinder's literal, getLayoutId would return an id for that tag, but getDataBinder would then
   * reject the tag for that id.
   */
  public static class LayoutKeys {
    /**
     * Keyed by the exact tag literal, including the layout/ prefix and the _0 suffix. HashMap
     * finds keys by String.equals, so every character, including case, must match.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each value is the LayoutIds resource id, not the local number from the LAYOUT_ constants.
      // A value taken from getLayoutId can therefore be passed back to getDataBinder as its layoutId, where the lookup
      // converts it again.
      sKeys.put("layout/uicomponents_wrapper_action_text_0", LayoutIds.uicomponents_wrapper_action_text);
      sKeys.put("layout/uicomponents_wrapper_button_0", LayoutIds.uicomponents_wrapper_button);
      sKeys.put("layout/uicomponents_wrapper_button_loading_0", LayoutIds.uicomponents_wrapper_button_loading);
      sKeys.put("layout/uicomponents_wrapper_button_v2_0", LayoutIds.uicomponents_wrapper_button_v2);
      sKeys.put("layout/uicomponents_wrapper_carousel_component_0", LayoutIds.uicomponents_wrapper_carousel_component);
      sKeys.put("layout/uicomponents_wrapper_chip_0", LayoutIds.uicomponents_wrapper_chip);
      sKeys.put("layout/uicomponents_wrapper_date_picker_0", LayoutIds.uicomponents_wrapper_date_picker);
      sKeys.put("layout/uicomponents_wrapper_divider_0", LayoutIds.uicomponents_wrapper_divider);
      sKeys.put("layout/uicomponents_wrapper_empty_0", LayoutIds.uicomponents_wrapper_empty);
      sKeys.put("layout/uicomponents_wrapper_error_banner_0", LayoutIds.uicomponents_wrapper_error_banner);
      sKeys.put("layout/uicomponents_wrapper_event_0", LayoutIds.uicomponents_wrapper_event);
      sKeys.put("layout/uicomponents_wrapper_ext_product_card_0", LayoutIds.uicomponents_wrapper_ext_product_card);
      sKeys.put("layout/uicomponents_wrapper_flash_deals_0", LayoutIds.uicomponents_wrapper_flash_deals);
      sKeys.put("layout/uicomponents_wrapper_heading_0", LayoutIds.uicomponents_wrapper_heading);
      sKeys.put("layout/uicomponents_wrapper_image_0", LayoutIds.uicomponents_wrapper_image);
      sKeys.put("layout/uicomponents_wrapper_image_card_0", LayoutIds.uicomponents_wrapper_image_card);
      sKeys.put("layout/uicomponents_wrapper_image_card_horizontal_0", LayoutIds.uicomponents_wrapper_image_card_horizontal);
      sKeys.put("layout/uicomponents_wrapper_image_card_sale_summary_0", LayoutIds.uicomponents_wrapper_image_card_sale_summary);
      sKeys.put("layout/uicomponents_wrapper_image_legacy_0", LayoutIds.uicomponents_wrapper_image_legacy);
      sKeys.put("layout/uicomponents_wrapper_input_dropdown_0", LayoutIds.uicomponents_wrapper_input_dropdown);
      sKeys.put("layout/uicomponents_wrapper_large_product_card_0", LayoutIds.uicomponents_wrapper_large_product_card);
      sKeys.put("layout/uicomponents_wrapper_link_card_0", LayoutIds.uicomponents_wrapper_link_card);
      sKeys.put("layout/uicomponents_wrapper_list_item_default_0", LayoutIds.uicomponents_wrapper_list_item_default);
      sKeys.put("layout/uicomponents_wrapper_list_item_left_image_0", LayoutIds.uicomponents_wrapper_list_item_left_image);
      sKeys.put("layout/uicomponents_wrapper_list_item_review_0", LayoutIds.uicomponents_wrapper_list_item_review);
      sKeys.put("layout/uicomponents_wrapper_list_item_right_image_0", LayoutIds.uicomponents_wrapper_list_item_right_image);
      sKeys.put("layout/uicomponents_wrapper_list_item_selector_0", LayoutIds.uicomponents_wrapper_list_item_selector);
      sKeys.put("layout/uicomponents_wrapper_list_item_two_line_0", LayoutIds.uicomponents_wrapper_list_item_two_line);
      sKeys.put("layout/uicomponents_wrapper_pill_0", LayoutIds.uicomponents_wrapper_pill);
      sKeys.put("layout/uicomponents_wrapper_product_card_0", LayoutIds.uicomponents_wrapper_product_card);
      sKeys.put("layout/uicomponents_wrapper_product_card_horizontal_add_to_card_0", LayoutIds.uicomponents_wrapper_product_card_horizontal_add_to_card);
      sKeys.put("layout/uicomponents_wrapper_product_card_horizontal_component_0", LayoutIds.uicomponents_wrapper_product_card_horizontal_component);
      sKeys.put("layout/uicomponents_wrapper_product_card_horizontal_hint_0", LayoutIds.uicomponents_wrapper_product_card_horizontal_hint);
      sKeys.put("layout/uicomponents_wrapper_product_card_horizontal_input_review_0", LayoutIds.uicomponents_wrapper_product_card_horizontal_input_review);
      sKeys.put("layout/uicomponents_wrapper_product_card_vertical_component_0", LayoutIds.uicomponents_wrapper_product_card_vertical_component);
      sKeys.put("layout/uicomponents_wrapper_product_purchase_card_0", LayoutIds.uicomponents_wrapper_product_purchase_card);
      sKeys.put("layout/uicomponents_wrapper_read_more_0", LayoutIds.uicomponents_wrapper_read_more);
      sKeys.put("layout/uicomponents_wrapper_review_stars_0", LayoutIds.uicomponents_wrapper_review_stars);
      sKeys.put("layout/uicomponents_wrapper_review_stars_input_0", LayoutIds.uicomponents_wrapper_review_stars_input);
      sKeys.put("layout/uicomponents_wrapper_rp3d_room_card_0", LayoutIds.uicomponents_wrapper_rp3d_room_card);
      sKeys.put("layout/uicomponents_wrapper_section_header_0", LayoutIds.uicomponents_wrapper_section_header);
      sKeys.put("layout/uicomponents_wrapper_selectable_container_component_0", LayoutIds.uicomponents_wrapper_selectable_container_component);
      sKeys.put("layout/uicomponents_wrapper_selectable_horizontal_product_card_0", LayoutIds.uicomponents_wrapper_selectable_horizontal_product_card);
      sKeys.put("layout/uicomponents_wrapper_shop_the_look_card_0", LayoutIds.uicomponents_wrapper_shop_the_look_card);
      sKeys.put("layout/uicomponents_wrapper_small_product_card_0", LayoutIds.uicomponents_wrapper_small_product_card);
      sKeys.put("layout/uicomponents_wrapper_text_0", LayoutIds.uicomponents_wrapper_text);
      sKeys.put("layout/uicomponents_wrapper_text_input_0", LayoutIds.uicomponents_wrapper_text_input);
      sKeys.put("layout/uicomponents_wrapper_text_input_display_0", LayoutIds.uicomponents_wrapper_text_input_display);
      // This is the last of 49 entries. The count matches the SparseIntArray puts and the switch
      // cases, so each key here leads to a case in getDataBinder.
      sKeys.put("layout/uicomponents_wrapper_toggle_0", LayoutIds.uicomponents_wrapper_toggle);
    }
  }
}
