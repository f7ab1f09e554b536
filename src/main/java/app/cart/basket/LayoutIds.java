package app.cart.basket;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's layouts, by resource name.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int availability_calendar_brick = R.layout.availability_calendar_brick;
    public static final int availability_window_brick = R.layout.availability_window_brick;
    public static final int basket_product_row = R.layout.basket_product_row;
    public static final int brick_personalized_gift_message = R.layout.brick_personalized_gift_message;
    public static final int brick_soft_opt_in = R.layout.brick_soft_opt_in;
    public static final int cart_carousel_item = R.layout.cart_carousel_item;
    public static final int cart_cart_empty_view = R.layout.cart_cart_empty_view;
    public static final int cart_checkout_payment_method = R.layout.cart_checkout_payment_method;
    public static final int cart_checkout_shipping_address = R.layout.cart_checkout_shipping_address;
    public static final int cart_error_banner = R.layout.cart_error_banner;
    public static final int cart_fragment_cart2 = R.layout.cart_fragment_cart2;
    public static final int cart_fragment_checkout = R.layout.cart_fragment_checkout;
    public static final int cart_new_error_banner = R.layout.cart_new_error_banner;
    public static final int cart_new_shipment = R.layout.cart_new_shipment;
    public static final int cart_order_summary = R.layout.cart_order_summary;
    public static final int cart_order_summary_line_item = R.layout.cart_order_summary_line_item;
    public static final int cart_place_order_section = R.layout.cart_place_order_section;
    public static final int cart_promotion_input_field = R.layout.cart_promotion_input_field;
    public static final int cart_schedule_delivery_row = R.layout.cart_schedule_delivery_row;
    public static final int cart_shipping_speed = R.layout.cart_shipping_speed;
    public static final int cart_store_credit = R.layout.cart_store_credit;
    public static final int cart_summary_header = R.layout.cart_summary_header;
    public static final int cart_top_summary = R.layout.cart_top_summary;
    public static final int checkout_assembly_card = R.layout.checkout_assembly_card;
    public static final int checkout_product_card = R.layout.checkout_product_card;
    public static final int citi_benefits_brick = R.layout.citi_benefits_brick;
    public static final int citi_financing_confirmation_fragment = R.layout.citi_financing_confirmation_fragment;
    public static final int citi_financing_option = R.layout.citi_financing_option;
    public static final int citi_rewards_row = R.layout.citi_rewards_row;
    public static final int citi_rewards_text_row = R.layout.citi_rewards_text_row;
    public static final int current_availability_window_brick = R.layout.current_availability_window_brick;
    public static final int cyletra_credit_card_offer_brick = R.layout.cyletra_credit_card_offer_brick;
    public static final int cyletra_rewards_brick = R.layout.cyletra_rewards_brick;
    public static final int finance_offer_brick = R.layout.finance_offer_brick;
    public static final int gift_certificate_row = R.layout.gift_certificate_row;
    public static final int scheduled_delivery_fragment = R.layout.scheduled_delivery_fragment;
    public static final int vm_brick_revalidate_creditcard = R.layout.vm_brick_revalidate_creditcard;
}
