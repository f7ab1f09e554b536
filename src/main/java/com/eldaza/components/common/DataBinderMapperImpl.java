/*
 * Maps the layout resource ids of this module's shared UI components to their data-binding
 * classes, for the Android data-binding framework. A static block fills INTERNAL_LAYOUT_ID_LOOKUP,
 * which turns each layout resource id into a local number from 1 to 43. getDataBinder switches on
 * that number, checks that the root view's tag names the same layout, and builds the matching
 * binding class. getLayoutId goes the other way, from a tag string to a layout resource id,
 * through the LayoutKeys table. collectDependencies lists four other mappers for the framework to
 * consult for layouts this one does not know.
 */
package com.eldaza.components.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.LayoutResources;
import app.ui.databinding2.AdBannerComponentBindingImpl;
import app.ui.databinding2.BannerActionBinding;
import app.ui.databinding2.BannerButtonBinding;
import app.ui.databinding2.BannerComponentBinding;
import app.ui.databinding2.CharLimitBinding2;
import app.ui.databinding2.DatePickerBindingImpl;
import app.ui.databinding2.DropdownComponentBinding2;
import app.ui.databinding2.EventCardBinding;
import app.ui.databinding2.FavoritesButtonBinding;
import app.ui.databinding2.BelviViaBindingImpl;
import app.ui.databinding2.ImageCardBindingImpl;
import app.ui.databinding2.ImageCardBinding3;
import app.ui.databinding2.ImageCardBindingImpl2;
import app.ui.databinding2.ImageTextListItemBinding;
import app.ui.databinding2.LinkCardBinding2;
import app.ui.databinding2.LinkCardBindingImpl;
import app.ui.databinding2.LinkCardBindingImpl2;
import app.ui.databinding2.LinkCardBinding6;
import app.ui.databinding2.LinkCardItemBinding;
import app.ui.databinding2.ListItemSelectorBinding;
import app.ui.databinding2.MessageActionBinding;
import app.ui.databinding2.OobProductCardImageZoneBinding2;
import app.ui.databinding2.ProductCardBinding;
import app.ui.databinding2.ProductCardBindingImpl;
import app.ui.databinding2.ProductCardBinding3;
import app.ui.databinding2.ProductCardBinding5;
import app.ui.databinding2.ProductCardContentBinding;
import app.ui.databinding2.ProductCardHorizontalAddToCartBinding2;
import app.ui.databinding2.ProductCardHorizontalBindingImpl;
import app.ui.databinding2.ProductCardHorizontalWithInputBindingImpl;
import app.ui.databinding2.ProductCardLargeBindingImpl;
import app.ui.databinding2.ProductCardMediumBindingImpl;
import app.ui.databinding2.ProductCardMediumPurchaseBinding2;
import app.ui.databinding2.ProductCardSmallBinding;
import app.ui.databinding2.ProductCardVerticalBindingImpl;
import app.ui.databinding2.RoomCardBinding2;
import app.ui.databinding2.SectionHeaderBinding2;
import app.ui.databinding2.SelectableCardBinding;
import app.ui.databinding2.SelectableProductCardBinding2;
import app.ui.databinding2.ShippingBinding;
import app.ui.databinding2.JalreMexCardBinding2;
import app.ui.databinding2.SnackbarBindingImpl;
import app.ui.databinding2.TitleButtonsBinding;
import app.ar.util.HelperUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree for every layout: the lookup entry in the static block below, the switch
 * case in getDataBinder, and the LayoutKeys entry. Adding a layout means adding a new local number
 * to the lookup, a case for that number that checks the tag and builds the binding, and the same
 * tag string in LayoutKeys. If one of the three is missing, the layout is either not found, which
 * returns null, or rejected with an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
    * must stay free to mean "not this module's layout". The switch in getDataBinder uses the
    * literal values, so these constants and the case labels must keep the same numbers.
    */
   private static final int LAYOUT_COMPONENTSCOMMONADBANNER = 1;
   private static final int LAYOUT_COMPONENTSCOMMONBANNERERROR = 2;
   private static final int LAYOUT_COMPONENTSCOMMONBANNERINCIDENT = 3;
   private static final int LAYOUT_COMPONENTSCOMMONBANNERMISC = 4;
   private static final int LAYOUT_COMPONENTSCOMMONCARDCONTAINERVERTICAL = 5;
   private static final int LAYOUT_COMPONENTSCOMMONCHARLIMIT = 6;
   private static final int LAYOUT_COMPONENTSCOMMONDATEPICKER = 7;
   private static final int LAYOUT_COMPONENTSCOMMONEVENTCARD = 8;
   private static final int LAYOUT_COMPONENTSCOMMONFAVORITESBUTTON = 9;
   private static final int LAYOUT_COMPONENTSCOMMONFLASHDEALCARD = 10;
   private static final int LAYOUT_COMPONENTSCOMMONIMAGECARD = 11;
   private static final int LAYOUT_COMPONENTSCOMMONIMAGECARDHORIZONTAL = 12;
   private static final int LAYOUT_COMPONENTSCOMMONIMAGECARDSALESUMMARY = 13;
   private static final int LAYOUT_COMPONENTSCOMMONINPUTDROPDOWN = 14;
   private static final int LAYOUT_COMPONENTSCOMMONLINKCARD = 15;
   private static final int LAYOUT_COMPONENTSCOMMONLISTITEMPUSHDEFAULT = 16;
   private static final int LAYOUT_COMPONENTSCOMMONLISTITEMPUSHLEFTIMAGE = 17;
   private static final int LAYOUT_COMPONENTSCOMMONLISTITEMPUSHREVIEW = 18;
   private static final int LAYOUT_COMPONENTSCOMMONLISTITEMPUSHRIGHTIMAGE = 19;
   private static final int LAYOUT_COMPONENTSCOMMONLISTITEMPUSHTWOLINE = 20;
   private static final int LAYOUT_COMPONENTSCOMMONLISTITEMSELECTOR = 21;
   private static final int LAYOUT_COMPONENTSCOMMONMESSAGE = 22;
   /**
    * The numbers follow the order of the underscored layout names, where "detail_zone" sorts
    * before "details_zone_horizontal". That is why 24 is declared here ahead of 23; the case
    * labels 23 and 24 use the same order.
    */
   private static final int LAYOUT_COMPONENTSCOMMONOOBCARDDETAILSZONEHORIZONTAL = 24;
   private static final int LAYOUT_COMPONENTSCOMMONOOBCARDDETAILZONE = 23;
   private static final int LAYOUT_COMPONENTSCOMMONOOBCARDIMAGEZONE = 25;
   private static final int LAYOUT_COMPONENTSCOMMONOOBPRODUCTCARDCONTAINERHORIZONTAL = 26;
   private static final int LAYOUT_COMPONENTSCOMMONOOBPRODUCTCARDIMAGEZONEHORIZONTAL = 27;
   private static final int LAYOUT_COMPONENTSCOMMONPRODUCTCARDEXT = 28;
   private static final int LAYOUT_COMPONENTSCOMMONPRODUCTCARDHINT = 29;
   private static final int LAYOUT_COMPONENTSCOMMONPRODUCTCARDHORIZONTALADDTOCART = 30;
   private static final int LAYOUT_COMPONENTSCOMMONPRODUCTCARDINPUTREVIEWSTARS = 31;
   private static final int LAYOUT_COMPONENTSCOMMONPRODUCTCARDLARGE = 32;
   private static final int LAYOUT_COMPONENTSCOMMONPRODUCTCARDMEDIUM = 33;
   private static final int LAYOUT_COMPONENTSCOMMONPRODUCTCARDSMALL = 34;
   private static final int LAYOUT_COMPONENTSCOMMONPURCHASEPRODUCTCARDMEDIUM = 35;
   private static final int LAYOUT_COMPONENTSCOMMONRP3DROOMCARD = 36;
   private static final int LAYOUT_COMPONENTSCOMMONSECTIONHEADER = 37;
   /**
    * As with 23 and 24, "select_container" (38) sorts before "selectable_horizontal_product_card"
    * (39) by layout name, although the constant names order them the other way round.
    */
   private static final int LAYOUT_COMPONENTSCOMMONSELECTABLEHORIZONTALPRODUCTCARD = 39;
   private static final int LAYOUT_COMPONENTSCOMMONSELECTCONTAINER = 38;
   private static final int LAYOUT_COMPONENTSCOMMONSHIPPING = 40;
   private static final int LAYOUT_COMPONENTSCOMMONSHOPTHELOOKCARD = 41;
   private static final int LAYOUT_COMPONENTSCOMMONSNACKBAR = 42;
   private static final int LAYOUT_COMPONENTSCOMMONTESTCARD = 43;
   /**
    * Filled once in the static block when the class is initialised, and only read after that. Keys
    * are layout resource ids from LayoutResources and values are the local numbers 1 to 43. The
    * initial capacity of 43 matches the number of entries. If two resource ids were ever equal,
    * the later put would replace the earlier mapping.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

   /**
    * The framework merges these mappers with this one and asks each of them for layouts this class
    * answers with null, so bindings from the base adapters, styles, base and foundational modules
    * can be resolved as well.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      // The capacity of 4 equals the number of mappers added below, so the list never grows.
      ArrayList<DataBinderMapper> result = new ArrayList<>(4);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
      result.add(new com.eldaza.components.base.DataBinderMapperImpl());
      result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
      return result;
   }

   /**
    * Builds the binding for a single root view. The layout resource id goes through
    * INTERNAL_LAYOUT_ID_LOOKUP to a local number, and the case for that number compares the view's
    * tag with the one tag string it accepts. For example, the snackbar layout id gives 42, the tag
    * must equal "layout/components_common_snackbar_0", and a SnackbarBindingImpl is returned. Ids
    * that belong to other modules give null, so the other mappers can handle them.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // For any layout id not put in the static block, get returns 0, and the method skips
      // straight to the final return null.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
         // The tag is read only after the id is known to be one of ours. A view with no tag is
         // never checked for layouts of other modules.
         Object tag = view.getTag();
         // A null tag is rejected outright with a RuntimeException instead of falling through to
         // the "invalid tag" message used by the cases.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // There is no default branch. The lookup only stores the values 1 to 43, and each of
            // them has a case below, so every case either returns a binding or throws.
            switch(localizedLayoutId) {
            // Each case follows the same pattern. equals is called on the string literal, so a tag
            // that is not a String simply fails the comparison, and any mismatch ends in an
            // IllegalArgumentException that names the expected layout and the received tag.
            case 1:
               if("layout/components_common_ad_banner_0".equals(tag)) {
                  return new AdBannerComponentBindingImpl(bindingComponent, view);
               }

               // The message is built by passing the fixed prefix and the received tag object to
               // HelperUtils.concatObject. A tag of "layout/components_common_ad_banner_1" would
               // therefore be reported after "Received: ".
               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_ad_banner is invalid. Received: ", tag));
            // Case 2 builds a BannerButtonBinding for the banner_error layout. The binding class
            // names do not follow the layout names, so the case labels and the lookup are the only
            // link between a layout and the class that binds it.
            case 2:
               if("layout/components_common_banner_error_0".equals(tag)) {
                  return new BannerButtonBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_banner_error is invalid. Received: ", tag));
            case 3:
               if("layout/components_common_banner_incident_0".equals(tag)) {
                  return new BannerActionBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_banner_incident is invalid. Received: ", tag));
            case 4:
               if("layout/components_common_banner_misc_0".equals(tag)) {
                  return new BannerComponentBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_banner_misc is invalid. Received: ", tag));
            case 5:
               if("layout/components_common_card_container_vertical_0".equals(tag)) {
                  return new ProductCardVerticalBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_card_container_vertical is invalid. Received: ", tag));
            case 6:
               if("layout/components_common_char_limit_0".equals(tag)) {
                  return new CharLimitBinding2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_char_limit is invalid. Received: ", tag));
            case 7:
               if("layout/components_common_date_picker_0".equals(tag)) {
                  return new DatePickerBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_date_picker is invalid. Received: ", tag));
            case 8:
               if("layout/components_common_event_card_0".equals(tag)) {
                  return new EventCardBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_event_card is invalid. Received: ", tag));
            case 9:
               if("layout/components_common_favorites_button_0".equals(tag)) {
                  return new FavoritesButtonBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_favorites_button is invalid. Received: ", tag));
            // The flash_deal_card layout is served by BelviViaBindingImpl. Changing which class a
            // layout uses only touches the constructor call in its case.
            case 10:
               if("layout/components_common_flash_deal_card_0".equals(tag)) {
                  return new BelviViaBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_flash_deal_card is invalid. Received: ", tag));
            case 11:
               if("layout/components_common_image_card_0".equals(tag)) {
                  return new ImageCardBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_image_card is invalid. Received: ", tag));
            case 12:
               if("layout/components_common_image_card_horizontal_0".equals(tag)) {
                  return new ImageCardBinding3(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_image_card_horizontal is invalid. Received: ", tag));
            case 13:
               if("layout/components_common_image_card_sale_summary_0".equals(tag)) {
                  return new ImageCardBindingImpl2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_image_card_sale_summary is invalid. Received: ", tag));
            case 14:
               if("layout/components_common_input_dropdown_0".equals(tag)) {
                  return new DropdownComponentBinding2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_input_dropdown is invalid. Received: ", tag));
            case 15:
               if("layout/components_common_link_card_0".equals(tag)) {
                  return new LinkCardBinding2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_link_card is invalid. Received: ", tag));
            // Cases 15, 16, 18, 19 and 20 each build a different LinkCard binding class. The tag
            // check keeps a view inflated from one list-item layout from being bound with the
            // class of another.
            case 16:
               if("layout/components_common_list_item_push_default_0".equals(tag)) {
                  return new LinkCardBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_list_item_push_default is invalid. Received: ", tag));
            case 17:
               if("layout/components_common_list_item_push_left_image_0".equals(tag)) {
                  return new ImageTextListItemBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_list_item_push_left_image is invalid. Received: ", tag));
            case 18:
               if("layout/components_common_list_item_push_review_0".equals(tag)) {
                  return new LinkCardBindingImpl2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_list_item_push_review is invalid. Received: ", tag));
            case 19:
               if("layout/components_common_list_item_push_right_image_0".equals(tag)) {
                  return new LinkCardBinding6(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_list_item_push_right_image is invalid. Received: ", tag));
            case 20:
               if("layout/components_common_list_item_push_twoline_0".equals(tag)) {
                  return new LinkCardItemBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_list_item_push_twoline is invalid. Received: ", tag));
            case 21:
               if("layout/components_common_list_item_selector_0".equals(tag)) {
                  return new ListItemSelectorBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_list_item_selector is invalid. Received: ", tag));
            case 22:
               if("layout/components_common_message_0".equals(tag)) {
                  return new MessageActionBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_message is invalid. Received: ", tag));
            // Case 23 checks for the singular "detail_zone" tag, and case 24 below checks for
            // "details_zone_horizontal". The two tags differ only by the plural and the suffix, so
            // a misspelled tag lands in the exception for its own case and is not matched by the
            // other.
            case 23:
               if("layout/components_common_oob_card_detail_zone_0".equals(tag)) {
                  return new ProductCardBinding3(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_oob_card_detail_zone is invalid. Received: ", tag));
            case 24:
               if("layout/components_common_oob_card_details_zone_horizontal_0".equals(tag)) {
                  return new ProductCardContentBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_oob_card_details_zone_horizontal is invalid. Received: ", tag));
            case 25:
               if("layout/components_common_oob_card_image_zone_0".equals(tag)) {
                  return new ProductCardBinding5(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_oob_card_image_zone is invalid. Received: ", tag));
            case 26:
               if("layout/components_common_oobproductcard_container_horizontal_0".equals(tag)) {
                  return new ProductCardHorizontalBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_oobproductcard_container_horizontal is invalid. Received: ", tag));
            case 27:
               if("layout/components_common_oobproductcard_image_zone_horizontal_0".equals(tag)) {
                  return new OobProductCardImageZoneBinding2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_oobproductcard_image_zone_horizontal is invalid. Received: ", tag));
            // Cases 28 to 35 cover the product card variants. The tag must match the variant
            // exactly, including the trailing "_0", or the case throws even though the layout id
            // was recognised.
            case 28:
               if("layout/components_common_product_card_ext_0".equals(tag)) {
                  return new ProductCardBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_product_card_ext is invalid. Received: ", tag));
            case 29:
               if("layout/components_common_product_card_hint_0".equals(tag)) {
                  return new ProductCardBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_product_card_hint is invalid. Received: ", tag));
            case 30:
               if("layout/components_common_product_card_horizontal_add_to_cart_0".equals(tag)) {
                  return new ProductCardHorizontalAddToCartBinding2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_product_card_horizontal_add_to_cart is invalid. Received: ", tag));
            case 31:
               if("layout/components_common_product_card_input_review_stars_0".equals(tag)) {
                  return new ProductCardHorizontalWithInputBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_product_card_input_review_stars is invalid. Received: ", tag));
            case 32:
               if("layout/components_common_product_card_large_0".equals(tag)) {
                  return new ProductCardLargeBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_product_card_large is invalid. Received: ", tag));
            case 33:
               if("layout/components_common_product_card_medium_0".equals(tag)) {
                  return new ProductCardMediumBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_product_card_medium is invalid. Received: ", tag));
            case 34:
               if("layout/components_common_product_card_small_0".equals(tag)) {
                  return new ProductCardSmallBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_product_card_small is invalid. Received: ", tag));
            case 35:
               if("layout/components_common_purchase_product_card_medium_0".equals(tag)) {
                  return new ProductCardMediumPurchaseBinding2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_purchase_product_card_medium is invalid. Received: ", tag));
            case 36:
               if("layout/components_common_rp3d_room_card_0".equals(tag)) {
                  return new RoomCardBinding2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_rp3d_room_card is invalid. Received: ", tag));
            case 37:
               if("layout/components_common_section_header_0".equals(tag)) {
                  return new SectionHeaderBinding2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_section_header is invalid. Received: ", tag));
            // Case 38 is select_container and case 39 is selectable_horizontal_product_card,
            // matching the lookup entries that put these layouts at 38 and 39.
            case 38:
               if("layout/components_common_select_container_0".equals(tag)) {
                  return new SelectableCardBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_select_container is invalid. Received: ", tag));
            case 39:
               if("layout/components_common_selectable_horizontal_product_card_0".equals(tag)) {
                  return new SelectableProductCardBinding2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_selectable_horizontal_product_card is invalid. Received: ", tag));
            case 40:
               if("layout/components_common_shipping_0".equals(tag)) {
                  return new ShippingBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_shipping is invalid. Received: ", tag));
            case 41:
               if("layout/components_common_shop_the_look_card_0".equals(tag)) {
                  return new JalreMexCardBinding2(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_shop_the_look_card is invalid. Received: ", tag));
            // Worked example of the success path: the snackbar layout id maps to 42 in the static
            // block, and a root view tagged "layout/components_common_snackbar_0" yields a
            // SnackbarBindingImpl built with the given bindingComponent and view.
            case 42:
               if("layout/components_common_snackbar_0".equals(tag)) {
                  return new SnackbarBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_snackbar is invalid. Received: ", tag));
            // Case 43 is the last local number. A new layout would get 44, with a matching lookup
            // entry, a case here and a LayoutKeys entry.
            case 43:
               if("layout/components_common_test_card_0".equals(tag)) {
                  return new TitleButtonsBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_common_test_card is invalid. Received: ", tag));
            }
         }
      }

      // Reached only when the layout id is unknown to this mapper, because every case returns or
      // throws.
      return null;
   }

   /**
    * The overload for layouts whose root is several views. For this module's layouts it checks the
    * tag of the first view and throws if that tag is null. Every other path returns null, and no
    * binding is built from a view array.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // A null or empty array skips all checks, so views[0] below is only read when at least one
      // view exists.
      if(views != null && views.length != 0) {
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         if(localizedLayoutId > 0) {
            // Only the first view's tag is read. Tags on later views in the array are not
            // examined.
            Object tag = views[0].getTag();
            if(tag == null) {
               throw new RuntimeException("view must have a tag");
            }
         }
      }

      // Returned for unknown layout ids, for null or empty arrays, and for this module's layouts
      // whose first view has a non-null tag.
      return null;
   }

   /**
    * Converts a tag string such as "layout/components_common_message_0" back into its layout
    * resource id through LayoutKeys.sKeys. The result is 0 when the tag is null or not one of this
    * module's 43 tags.
    */
   @Override
   public int getLayoutId(String tag) {
      // The null check keeps a null tag from reaching the map and returns the same 0 as an unknown
      // tag.
      if(tag == null) {
         return 0;
      } else {
         // The first access to sKeys triggers the static initialiser of LayoutKeys, so that table
         // is filled on first use of getLayoutId and not when this class loads.
         Integer tmpVal = LayoutKeys.sKeys.get(tag);
         // get returns null for a missing key, so the value is unboxed only after the null check.
         // Unboxing a missing entry directly would throw a NullPointerException.
         return tmpVal != null?tmpVal.intValue():0;
      }
   }

   static {
      // Runs once when the class is initialised, before any getDataBinder call can read the
      // lookup. Each entry pairs a LayoutResources id with the local number that its switch case
      // in getDataBinder expects.
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_ad_banner, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_banner_error, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_banner_incident, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_banner_misc, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_card_container_vertical, 5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_char_limit, 6);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_date_picker, 7);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_event_card, 8);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_favorites_button, 9);
      // Entries are in the same order as the case labels, so the local number on each line can be
      // checked against the case with the same value.
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_flash_deal_card, 10);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_image_card, 11);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_image_card_horizontal, 12);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_image_card_sale_summary, 13);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_input_dropdown, 14);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_link_card, 15);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_list_item_push_default, 16);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_list_item_push_left_image, 17);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_list_item_push_review, 18);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_list_item_push_right_image, 19);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_list_item_push_twoline, 20);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_list_item_selector, 21);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_message, 22);
      // 23 and 24 are assigned here in layout-name order, matching cases 23 and 24 in
      // getDataBinder.
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_oob_card_detail_zone, 23);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_oob_card_details_zone_horizontal, 24);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_oob_card_image_zone, 25);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_oobproductcard_container_horizontal, 26);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_oobproductcard_image_zone_horizontal, 27);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_product_card_ext, 28);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_product_card_hint, 29);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_product_card_horizontal_add_to_cart, 30);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_product_card_input_review_stars, 31);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_product_card_large, 32);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_product_card_medium, 33);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_product_card_small, 34);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_purchase_product_card_medium, 35);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_rp3d_room_card, 36);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_section_header, 37);
      // 38 and 39 go to select_container and selectable_horizontal_product_card, the same pairing
      // as cases 38 and 39.
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_select_container, 38);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_selectable_horizontal_product_card, 39);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_shipping, 40);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_shop_the_look_card, 41);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_snackbar, 42);
      // The 43rd and last entry. The SparseIntArray was sized for 43 entries, so all of them fit
      // without it growing.
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.components_common_test_card, 43);
   }

   /**
    * Reverse table used by getLayoutId. It maps each exact tag string that getDataBinder accepts
    * to the layout resource id for that layout, so a tag that passes a case check here also
    * resolves to the id that selects that case.
    */
   public static class LayoutKeys {
      /**
       * An initial capacity of 43 becomes a table of 64 slots, and with the default load factor of
       * 0.75 that gives a resize threshold of 48. All 43 entries therefore fit without a rehash.
       */
      public static final HashMap<String, Integer> sKeys = new HashMap<>(43);

      static {
         // Each key must be spelled exactly as the string literal in the matching getDataBinder
         // case. If the two strings differ, getLayoutId returns 0 for a tag that getDataBinder
         // would accept, or the other way round.
         sKeys.put("layout/components_common_ad_banner_0", LayoutResources.components_common_ad_banner);
         sKeys.put("layout/components_common_banner_error_0", LayoutResources.components_common_banner_error);
         sKeys.put("layout/components_common_banner_incident_0", LayoutResources.components_common_banner_incident);
         sKeys.put("layout/components_common_banner_misc_0", LayoutResources.components_common_banner_misc);
         sKeys.put("layout/components_common_card_container_vertical_0", LayoutResources.components_common_card_container_vertical);
         sKeys.put("layout/components_common_char_limit_0", LayoutResources.components_common_char_limit);
         sKeys.put("layout/components_common_date_picker_0", LayoutResources.components_common_date_picker);
         sKeys.put("layout/components_common_event_card_0", LayoutResources.components_common_event_card);
         sKeys.put("layout/components_common_favorites_button_0", LayoutResources.components_common_favorites_button);
         sKeys.put("layout/components_common_flash_deal_card_0", LayoutResources.components_common_flash_deal_card);
         sKeys.put("layout/components_common_image_card_0", LayoutResources.components_common_image_card);
         sKeys.put("layout/components_common_image_card_horizontal_0", LayoutResources.components_common_image_card_horizontal);
         sKeys.put("layout/components_common_image_card_sale_summary_0", LayoutResources.components_common_image_card_sale_summary);
         sKeys.put("layout/components_common_input_dropdown_0", LayoutResources.components_common_input_dropdown);
         sKeys.put("layout/components_common_link_card_0", LayoutResources.components_common_link_card);
         sKeys.put("layout/components_common_list_item_push_default_0", LayoutResources.components_common_list_item_push_default);
         sKeys.put("layout/components_common_list_item_push_left_image_0", LayoutResources.components_common_list_item_push_left_image);
         sKeys.put("layout/components_common_list_item_push_review_0", LayoutResources.components_common_list_item_push_review);
         sKeys.put("layout/components_common_list_item_push_right_image_0", LayoutResources.components_common_list_item_push_right_image);
         sKeys.put("layout/components_common_list_item_push_twoline_0", LayoutResources.components_common_list_item_push_twoline);
         sKeys.put("layout/components_common_list_item_selector_0", LayoutResources.components_common_list_item_selector);
         sKeys.put("layout/components_common_message_0", LayoutResources.components_common_message);
         sKeys.put("layout/components_common_oob_card_detail_zone_0", LayoutResources.components_common_oob_card_detail_zone);
         sKeys.put("layout/components_common_oob_card_details_zone_horizontal_0", LayoutResources.components_common_oob_card_details_zone_horizontal);
         sKeys.put("layout/components_common_oob_card_image_zone_0", LayoutResources.components_common_oob_card_image_zone);
         sKeys.put("layout/components_common_oobproductcard_container_horizontal_0", LayoutResources.components_common_oobproductcard_container_horizontal);
         sKeys.put("layout/components_common_oobproductcard_image_zone_horizontal_0", LayoutResources.components_common_oobproductcard_image_zone_horizontal);
         sKeys.put("layout/components_common_product_card_ext_0", LayoutResources.components_common_product_card_ext);
         sKeys.put("layout/components_common_product_card_hint_0", LayoutResources.components_common_product_card_hint);
         sKeys.put("layout/components_common_product_card_horizontal_add_to_cart_0", LayoutResources.components_common_product_card_horizontal_add_to_cart);
         sKeys.put("layout/components_common_product_card_input_review_stars_0", LayoutResources.components_common_product_card_input_review_stars);
         sKeys.put("layout/components_common_product_card_large_0", LayoutResources.components_common_product_card_large);
         sKeys.put("layout/components_common_product_card_medium_0", LayoutResources.components_common_product_card_medium);
         sKeys.put("layout/components_common_product_card_small_0", LayoutResources.components_common_product_card_small);
         sKeys.put("layout/components_common_purchase_product_card_medium_0", LayoutResources.components_common_purchase_product_card_medium);
         sKeys.put("layout/components_common_rp3d_room_card_0", LayoutResources.components_common_rp3d_room_card);
         sKeys.put("layout/components_common_section_header_0", LayoutResources.components_common_section_header);
         sKeys.put("layout/components_common_select_container_0", LayoutResources.components_common_select_container);
         sKeys.put("layout/components_common_selectable_horizontal_product_card_0", LayoutResources.components_common_selectable_horizontal_product_card);
         sKeys.put("layout/components_common_shipping_0", LayoutResources.components_common_shipping);
         sKeys.put("layout/components_common_shop_the_look_card_0", LayoutResources.components_common_shop_the_look_card);
         sKeys.put("layout/components_common_snackbar_0", LayoutResources.components_common_snackbar);
         // Last of the 43 keys, matching case 43 and the last entry put into
         // INTERNAL_LAYOUT_ID_LOOKUP.
         sKeys.put("layout/components_common_test_card_0", LayoutResources.components_common_test_card);
      }
   }
}
