/*
 * Resolves layout resources of the cart module to their view binding classes for the androidx data
 * binding library. Two tables share the work. LayoutKeys.sKeys turns a root view's tag text into a
 * layout resource id. INTERNAL_LAYOUT_ID_LOOKUP turns that resource id into a small local
 * constant, which getDataBinder switches on to build the matching binding over the inflated view.
 * Ids or tags that belong to no layout here yield null or 0, and collectDependencies lists the
 * mappers of other modules that can be asked instead.
 */
package com.eldaza.cart;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.checkout.databinding.AddressSummaryBindingImpl;
import app.checkout.databinding.AvailabilityWindowBrickBinding;
import app.checkout.databinding.BasketItemBinding2;
import app.checkout.databinding.CalendarBindingImpl;
import app.checkout.databinding.CharLimitEditBinding;
import app.checkout.databinding.CartBinding;
import app.checkout.databinding.CartCarouselBindingImpl;
import app.checkout.databinding.CartCheckoutBinding;
import app.checkout.databinding.CartOrderSummaryBinding;
import app.checkout.databinding.CartSummaryHeaderBindingImpl;
import app.checkout.databinding.OrderSummaryTopHeaderBinding;
import app.checkout.databinding.CheckoutAssemblyBinding;
import app.checkout.databinding.CheckoutProductItemBinding;
import app.checkout.databinding.CitiAcceptanceBinding;
import app.checkout.databinding.OrderSummaryBinding2;
import app.checkout.databinding.CitiFinancingOptionBinding;
import app.checkout.databinding.CitiRedeemRewardsBindingImpl;
import app.checkout.databinding.CouponCodeBindingImpl;
import app.checkout.databinding.CreditCardRevalidateBinding;
import app.checkout.databinding.CurrentWindowBindingImpl;
import app.checkout.databinding.DateTitleBindingImpl;
import app.checkout.databinding.DeliveryEstimateBinding;
import app.checkout.databinding.EmptyCartBinding;
import app.checkout.databinding.CyletraOfferBindingImpl;
import app.checkout.databinding.CyletraRewardsBindingImpl;
import app.checkout.databinding.LineItemRowBindingImpl;
import app.checkout.databinding.OptOutBinding;
import app.checkout.databinding.PaymentMethodBindingImpl;
import app.checkout.databinding.PlaceOrderBinding2;
import app.checkout.databinding.ActionButtonBindingImpl;
import app.checkout.databinding.ProductsRecyclerBindingImpl;
import app.checkout.databinding.PromoCodeBindingImpl;
import app.checkout.databinding.RewardsBinding;
import app.checkout.databinding.RewardsInfoBinding;
import app.checkout.databinding.SimpleTextBinding;
import app.checkout.databinding.TextViewBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout it handles appears in three places that must be kept in step:
 * INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag text in the single-view getDataBinder, and
 * LayoutKeys.sKeys. A layout left out of any one of these cannot be bound through this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 36, and none is 0. SparseIntArray.get returns 0 for an
   * absent key, and getDataBinder reads 0 as a layout this mapper does not know. A new layout
   * takes the next free number, 37.
   */
  private static final int LAYOUT_AVAILABILITYCALENDARBRICK = 1;

  private static final int LAYOUT_AVAILABILITYWINDOWBRICK = 2;

  private static final int LAYOUT_BASKETPRODUCTROW = 3;

  private static final int LAYOUT_BRICKPERSONALIZEDGIFTMESSAGE = 4;

  private static final int LAYOUT_BRICKSOFTOPTIN = 5;

  private static final int LAYOUT_CARTCAROUSELITEM = 6;

  private static final int LAYOUT_CARTCARTEMPTYVIEW = 7;

  private static final int LAYOUT_CARTCHECKOUTPAYMENTMETHOD = 8;

  private static final int LAYOUT_CARTCHECKOUTSHIPPINGADDRESS = 9;

  private static final int LAYOUT_CARTERRORBANNER = 10;

  private static final int LAYOUT_CARTFRAGMENTCART2 = 11;

  private static final int LAYOUT_CARTFRAGMENTCHECKOUT = 12;

  private static final int LAYOUT_CARTNEWERRORBANNER = 13;

  private static final int LAYOUT_CARTNEWSHIPMENT = 14;

  private static final int LAYOUT_CARTORDERSUMMARY = 15;

  private static final int LAYOUT_CARTORDERSUMMARYLINEITEM = 16;

  private static final int LAYOUT_CARTPLACEORDERSECTION = 17;

  private static final int LAYOUT_CARTPROMOTIONINPUTFIELD = 18;

  private static final int LAYOUT_CARTSCHEDULEDELIVERYROW = 19;

  private static final int LAYOUT_CARTSHIPPINGSPEED = 20;

  private static final int LAYOUT_CARTSTORECREDIT = 21;

  private static final int LAYOUT_CARTSUMMARYHEADER = 22;

  private static final int LAYOUT_CARTTOPSUMMARY = 23;

  private static final int LAYOUT_CHECKOUTASSEMBLYCARD = 24;

  private static final int LAYOUT_CHECKOUTPRODUCTCARD = 25;

  private static final int LAYOUT_CITIBENEFITSBRICK = 26;

  private static final int LAYOUT_CITIFINANCINGCONFIRMATIONFRAGMENT = 27;

  private static final int LAYOUT_CITIFINANCINGOPTION = 28;

  private static final int LAYOUT_CITIREWARDSROW = 29;

  private static final int LAYOUT_CITIREWARDSTEXTROW = 30;

  private static final int LAYOUT_CURRENTAVAILABILITYWINDOWBRICK = 31;

  private static final int LAYOUT_FINANCEOFFERBRICK = 32;

  /**
   * The names of this constant and the next one differ from the layouts they are paired with in
   * the static block below. That pairing and the case in getDataBinder decide which layout and
   * binding each constant stands for, not the name.
   */
  private static final int LAYOUT_FLEXITICREDITCARDOFFERBRICK = 33;

  private static final int LAYOUT_FLEXITIREWARDSBRICK = 34;

  private static final int LAYOUT_GIFTCERTIFICATEROW = 35;

  private static final int LAYOUT_VMBRICKREVALIDATECREDITCARD = 36;

  /**
   * Keyed by layout resource id, with the local constant as value. The initial size 36 matches the
   * number of put calls in the static block; a further layout only makes the array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class is initialized. The array's declaration comes first, so it exists
    // by then. A put on an id already present replaces the earlier value, so each resource id must
    // appear once or one layout would be lost.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.availability_calendar_brick, LAYOUT_AVAILABILITYCALENDARBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.availability_window_brick, LAYOUT_AVAILABILITYWINDOWBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.basket_product_row, LAYOUT_BASKETPRODUCTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.brick_personalized_gift_message, LAYOUT_BRICKPERSONALIZEDGIFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.brick_soft_opt_in, LAYOUT_BRICKSOFTOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_carousel_item, LAYOUT_CARTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_cart_empty_view, LAYOUT_CARTCARTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_checkout_payment_method, LAYOUT_CARTCHECKOUTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_checkout_shipping_address, LAYOUT_CARTCHECKOUTSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_error_banner, LAYOUT_CARTERRORBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_fragment_cart2, LAYOUT_CARTFRAGMENTCART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_fragment_checkout, LAYOUT_CARTFRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_new_error_banner, LAYOUT_CARTNEWERRORBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_new_shipment, LAYOUT_CARTNEWSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_order_summary, LAYOUT_CARTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_order_summary_line_item, LAYOUT_CARTORDERSUMMARYLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_place_order_section, LAYOUT_CARTPLACEORDERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_promotion_input_field, LAYOUT_CARTPROMOTIONINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_schedule_delivery_row, LAYOUT_CARTSCHEDULEDELIVERYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_shipping_speed, LAYOUT_CARTSHIPPINGSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_store_credit, LAYOUT_CARTSTORECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_summary_header, LAYOUT_CARTSUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cart_top_summary, LAYOUT_CARTTOPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.checkout_assembly_card, LAYOUT_CHECKOUTASSEMBLYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.checkout_product_card, LAYOUT_CHECKOUTPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.citi_benefits_brick, LAYOUT_CITIBENEFITSBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.citi_financing_confirmation_fragment, LAYOUT_CITIFINANCINGCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.citi_financing_option, LAYOUT_CITIFINANCINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.citi_rewards_row, LAYOUT_CITIREWARDSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.citi_rewards_text_row, LAYOUT_CITIREWARDSTEXTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.current_availability_window_brick, LAYOUT_CURRENTAVAILABILITYWINDOWBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.finance_offer_brick, LAYOUT_FINANCEOFFERBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cyletra_credit_card_offer_brick, LAYOUT_FLEXITICREDITCARDOFFERBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.cyletra_rewards_brick, LAYOUT_FLEXITIREWARDSBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.gift_certificate_row, LAYOUT_GIFTCERTIFICATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cart.basket.LayoutIds.vm_brick_revalidate_creditcard, LAYOUT_VMBRICKREVALIDATECREDITCARD);
  }

  /**
   * Lists the mappers of the other modules whose layouts this one may use, so their layout ids can
   * be resolved too. A new instance of each is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers in the build of the modules this one depends on; the capacity matches their
    // number and should change with it.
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
   * Builds the binding for a single inflated root view. For example, the resource id of
   * cart_top_summary maps to 23 and the switch takes the LAYOUT_CARTTOPSUMMARY case. If the view's
   * tag is "layout/cart_top_summary_0", it returns a new OrderSummaryTopHeaderBinding over that
   * component and view. An id not in the table returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
    // Absent keys read as 0, so any id not put in the static block skips the whole branch and
    // reaches the final return null.
    int tempId = INTERNAL_LAYOUT_ID_LOOKUP.get(localizedLayoutId);
    if (tempId > 0) {
      // The tag is read only once the id is known to belong here; getLayoutId maps this same text
      // back to a resource id.
      Object tag = view.getTag();
      // A mapped layout whose root view carries no tag cannot be checked, so this fails at once
      // with an unchecked exception instead of picking a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag text ending in _0 and otherwise throws
      // IllegalArgumentException naming the layout; no case falls through to the next. The literal
      // sits on the left of equals, so a tag that is not a String, or a String for another layout,
      // compares false and ends in that exception.
      switch(tempId) {
        case  LAYOUT_AVAILABILITYCALENDARBRICK: {
          if ("layout/availability_calendar_brick_0".equals(tag)) {
            return new CalendarBindingImpl(component, view);
          }
          // HelperUtils.concatObject receives the fixed text and the tag object to form the
          // exception message. The binding constructor is not called on this path, so no binding
          // object is created for a mismatched view.
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for availability_calendar_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_AVAILABILITYWINDOWBRICK: {
          if ("layout/availability_window_brick_0".equals(tag)) {
            return new AvailabilityWindowBrickBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for availability_window_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_BASKETPRODUCTROW: {
          if ("layout/basket_product_row_0".equals(tag)) {
            return new BasketItemBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for basket_product_row is invalid. Received: ", tag));
        }
        case  LAYOUT_BRICKPERSONALIZEDGIFTMESSAGE: {
          if ("layout/brick_personalized_gift_message_0".equals(tag)) {
            return new CharLimitEditBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for brick_personalized_gift_message is invalid. Received: ", tag));
        }
        case  LAYOUT_BRICKSOFTOPTIN: {
          if ("layout/brick_soft_opt_in_0".equals(tag)) {
            return new OptOutBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for brick_soft_opt_in is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTCAROUSELITEM: {
          if ("layout/cart_carousel_item_0".equals(tag)) {
            return new CartCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_carousel_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTCARTEMPTYVIEW: {
          if ("layout/cart_cart_empty_view_0".equals(tag)) {
            return new EmptyCartBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_cart_empty_view is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTCHECKOUTPAYMENTMETHOD: {
          if ("layout/cart_checkout_payment_method_0".equals(tag)) {
            return new PaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_checkout_payment_method is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTCHECKOUTSHIPPINGADDRESS: {
          if ("layout/cart_checkout_shipping_address_0".equals(tag)) {
            return new AddressSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_checkout_shipping_address is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTERRORBANNER: {
          if ("layout/cart_error_banner_0".equals(tag)) {
            // Binding class names here do not always echo the layout name: cart_error_banner
            // builds a TextViewBindingImpl. The case alone fixes the pairing, so check it before
            // renaming or moving a layout or a binding.
            return new TextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_error_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTFRAGMENTCART2: {
          if ("layout/cart_fragment_cart2_0".equals(tag)) {
            return new CartBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_fragment_cart2 is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTFRAGMENTCHECKOUT: {
          if ("layout/cart_fragment_checkout_0".equals(tag)) {
            return new CartCheckoutBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_fragment_checkout is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTNEWERRORBANNER: {
          if ("layout/cart_new_error_banner_0".equals(tag)) {
            return new SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_new_error_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTNEWSHIPMENT: {
          if ("layout/cart_new_shipment_0".equals(tag)) {
            return new ProductsRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_new_shipment is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTORDERSUMMARY: {
          if ("layout/cart_order_summary_0".equals(tag)) {
            // cart_order_summary and cart_order_summary_line_item have separate cases, tags and
            // bindings. equals compares the full text, so a tag for one never matches the other.
            return new CartOrderSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_order_summary is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTORDERSUMMARYLINEITEM: {
          if ("layout/cart_order_summary_line_item_0".equals(tag)) {
            return new LineItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_order_summary_line_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTPLACEORDERSECTION: {
          if ("layout/cart_place_order_section_0".equals(tag)) {
            return new PlaceOrderBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_place_order_section is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTPROMOTIONINPUTFIELD: {
          if ("layout/cart_promotion_input_field_0".equals(tag)) {
            return new PromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_promotion_input_field is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTSCHEDULEDELIVERYROW: {
          if ("layout/cart_schedule_delivery_row_0".equals(tag)) {
            return new DateTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_schedule_delivery_row is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTSHIPPINGSPEED: {
          if ("layout/cart_shipping_speed_0".equals(tag)) {
            return new DeliveryEstimateBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_shipping_speed is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTSTORECREDIT: {
          if ("layout/cart_store_credit_0".equals(tag)) {
            return new ActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_store_credit is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTSUMMARYHEADER: {
          if ("layout/cart_summary_header_0".equals(tag)) {
            return new CartSummaryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_summary_header is invalid. Received: ", tag));
        }
        case  LAYOUT_CARTTOPSUMMARY: {
          if ("layout/cart_top_summary_0".equals(tag)) {
            return new OrderSummaryTopHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cart_top_summary is invalid. Received: ", tag));
        }
        case  LAYOUT_CHECKOUTASSEMBLYCARD: {
          if ("layout/checkout_assembly_card_0".equals(tag)) {
            return new CheckoutAssemblyBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for checkout_assembly_card is invalid. Received: ", tag));
        }
        case  LAYOUT_CHECKOUTPRODUCTCARD: {
          if ("layout/checkout_product_card_0".equals(tag)) {
            return new CheckoutProductItemBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for checkout_product_card is invalid. Received: ", tag));
        }
        // The cases from here to the end follow the same pattern of one exact tag, one binding
        // class and one exception text. Each pair must change together with the tag stored in
        // LayoutKeys.sKeys for the same layout.
        case  LAYOUT_CITIBENEFITSBRICK: {
          if ("layout/citi_benefits_brick_0".equals(tag)) {
            return new OrderSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for citi_benefits_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_CITIFINANCINGCONFIRMATIONFRAGMENT: {
          if ("layout/citi_financing_confirmation_fragment_0".equals(tag)) {
            return new CitiAcceptanceBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for citi_financing_confirmation_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CITIFINANCINGOPTION: {
          if ("layout/citi_financing_option_0".equals(tag)) {
            return new CitiFinancingOptionBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for citi_financing_option is invalid. Received: ", tag));
        }
        case  LAYOUT_CITIREWARDSROW: {
          if ("layout/citi_rewards_row_0".equals(tag)) {
            return new CitiRedeemRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for citi_rewards_row is invalid. Received: ", tag));
        }
        case  LAYOUT_CITIREWARDSTEXTROW: {
          if ("layout/citi_rewards_text_row_0".equals(tag)) {
            return new RewardsBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for citi_rewards_text_row is invalid. Received: ", tag));
        }
        case  LAYOUT_CURRENTAVAILABILITYWINDOWBRICK: {
          if ("layout/current_availability_window_brick_0".equals(tag)) {
            return new CurrentWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for current_availability_window_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_FINANCEOFFERBRICK: {
          if ("layout/finance_offer_brick_0".equals(tag)) {
            return new RewardsInfoBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for finance_offer_brick is invalid. Received: ", tag));
        }
        // Matched by a tag whose text differs from the constant's name. Keep the constant, its put
        // in the lookup and this tag together when editing any of them.
        case  LAYOUT_FLEXITICREDITCARDOFFERBRICK: {
          if ("layout/cyletra_credit_card_offer_brick_0".equals(tag)) {
            return new CyletraOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_credit_card_offer_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_FLEXITIREWARDSBRICK: {
          if ("layout/cyletra_rewards_brick_0".equals(tag)) {
            return new CyletraRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for cyletra_rewards_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_GIFTCERTIFICATEROW: {
          if ("layout/gift_certificate_row_0".equals(tag)) {
            return new CouponCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for gift_certificate_row is invalid. Received: ", tag));
        }
        case  LAYOUT_VMBRICKREVALIDATECREDITCARD: {
          if ("layout/vm_brick_revalidate_creditcard_0".equals(tag)) {
            return new CreditCardRevalidateBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for vm_brick_revalidate_creditcard is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the id was not in INTERNAL_LAYOUT_ID_LOOKUP. Each of the 36 constants has
    // a case, and each case either returns or throws.
    return null;
  }

  /**
   * Handles a layout whose root is several views. Every path returns null, and the only other
   * outcome is the RuntimeException when a mapped layout's first view has no tag. No layout of
   * this module gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int localizedLayoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int tempId = INTERNAL_LAYOUT_ID_LOOKUP.get(localizedLayoutId);
    if (tempId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A mapped id with a tagged first view and an unmapped id both end here.
    return null;
  }

  /**
   * Turns a root view's tag text into the layout resource id, the reverse of the tag checks in
   * getDataBinder. For example, "layout/cart_store_credit_0" returns
   * app.cart.basket.LayoutIds.cart_store_credit. A null tag returns 0, and so does a tag not in
   * sKeys, such as the same name ending in _1.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag table in a nested class, so its static block runs when LayoutKeys is first used.
   * That is on the first getLayoutId call with a non-null tag, not when the outer class loads.
   */
  public static class LayoutKeys {
    /**
     * Public, static and shared by every caller. HashMap rounds the initial capacity 36 up to 64
     * buckets, with a resize threshold of 48 at the default load factor, so the 36 entries below
     * fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is the tag text that getDataBinder compares against for the same layout. Each
      // value is the resource id also put in INTERNAL_LAYOUT_ID_LOOKUP. Changing one side without
      // the other breaks the path from tag to id to binding.
      sKeys.put("layout/availability_calendar_brick_0", app.cart.basket.LayoutIds.availability_calendar_brick);
      sKeys.put("layout/availability_window_brick_0", app.cart.basket.LayoutIds.availability_window_brick);
      sKeys.put("layout/basket_product_row_0", app.cart.basket.LayoutIds.basket_product_row);
      sKeys.put("layout/brick_personalized_gift_message_0", app.cart.basket.LayoutIds.brick_personalized_gift_message);
      sKeys.put("layout/brick_soft_opt_in_0", app.cart.basket.LayoutIds.brick_soft_opt_in);
      sKeys.put("layout/cart_carousel_item_0", app.cart.basket.LayoutIds.cart_carousel_item);
      sKeys.put("layout/cart_cart_empty_view_0", app.cart.basket.LayoutIds.cart_cart_empty_view);
      sKeys.put("layout/cart_checkout_payment_method_0", app.cart.basket.LayoutIds.cart_checkout_payment_method);
      sKeys.put("layout/cart_checkout_shipping_address_0", app.cart.basket.LayoutIds.cart_checkout_shipping_address);
      sKeys.put("layout/cart_error_banner_0", app.cart.basket.LayoutIds.cart_error_banner);
      sKeys.put("layout/cart_fragment_cart2_0", app.cart.basket.LayoutIds.cart_fragment_cart2);
      sKeys.put("layout/cart_fragment_checkout_0", app.cart.basket.LayoutIds.cart_fragment_checkout);
      sKeys.put("layout/cart_new_error_banner_0", app.cart.basket.LayoutIds.cart_new_error_banner);
      sKeys.put("layout/cart_new_shipment_0", app.cart.basket.LayoutIds.cart_new_shipment);
      sKeys.put("layout/cart_order_summary_0", app.cart.basket.LayoutIds.cart_order_summary);
      sKeys.put("layout/cart_order_summary_line_item_0", app.cart.basket.LayoutIds.cart_order_summary_line_item);
      sKeys.put("layout/cart_place_order_section_0", app.cart.basket.LayoutIds.cart_place_order_section);
      sKeys.put("layout/cart_promotion_input_field_0", app.cart.basket.LayoutIds.cart_promotion_input_field);
      sKeys.put("layout/cart_schedule_delivery_row_0", app.cart.basket.LayoutIds.cart_schedule_delivery_row);
      sKeys.put("layout/cart_shipping_speed_0", app.cart.basket.LayoutIds.cart_shipping_speed);
      sKeys.put("layout/cart_store_credit_0", app.cart.basket.LayoutIds.cart_store_credit);
      sKeys.put("layout/cart_summary_header_0", app.cart.basket.LayoutIds.cart_summary_header);
      sKeys.put("layout/cart_top_summary_0", app.cart.basket.LayoutIds.cart_top_summary);
      sKeys.put("layout/checkout_assembly_card_0", app.cart.basket.LayoutIds.checkout_assembly_card);
      sKeys.put("layout/checkout_product_card_0", app.cart.basket.LayoutIds.checkout_product_card);
      sKeys.put("layout/citi_benefits_brick_0", app.cart.basket.LayoutIds.citi_benefits_brick);
      sKeys.put("layout/citi_financing_confirmation_fragment_0", app.cart.basket.LayoutIds.citi_financing_confirmation_fragment);
      sKeys.put("layout/citi_financing_option_0", app.cart.basket.LayoutIds.citi_financing_option);
      sKeys.put("layout/citi_rewards_row_0", app.cart.basket.LayoutIds.citi_rewards_row);
      sKeys.put("layout/citi_rewards_text_row_0", app.cart.basket.LayoutIds.citi_rewards_text_row);
      sKeys.put("layout/current_availability_window_brick_0", app.cart.basket.LayoutIds.current_availability_window_brick);
      sKeys.put("layout/finance_offer_brick_0", app.cart.basket.LayoutIds.finance_offer_brick);
      sKeys.put("layout/cyletra_credit_card_offer_brick_0", app.cart.basket.LayoutIds.cyletra_credit_card_offer_brick);
      sKeys.put("layout/cyletra_rewards_brick_0", app.cart.basket.LayoutIds.cyletra_rewards_brick);
      sKeys.put("layout/gift_certificate_row_0", app.cart.basket.LayoutIds.gift_certificate_row);
      // A put with a key already present would replace its value without notice, so each tag must
      // appear once.
      sKeys.put("layout/vm_brick_revalidate_creditcard_0", app.cart.basket.LayoutIds.vm_brick_revalidate_creditcard);
    }
  }
}
