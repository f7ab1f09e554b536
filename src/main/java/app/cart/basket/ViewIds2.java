package app.cart.basket;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's views, by resource name.
 */
public final class ViewIds2 {
    private ViewIds2() {
    }

    public static final int add_parts_and_services_line = R.id.add_parts_and_services_line;
    public static final int add_related_items_forward_arrow = R.id.add_related_items_forward_arrow;
    public static final int add_related_items_line = R.id.add_related_items_line;
    public static final int add_warranty_line = R.id.add_warranty_line;
    public static final int amount_container = R.id.amount_container;
    public static final int assembly_service_divider = R.id.assembly_service_divider;
    public static final int assembly_service_image_view = R.id.assembly_service_image_view;
    public static final int barrier = R.id.barrier;
    public static final int carousel_recycler_view = R.id.carousel_recycler_view;
    public static final int checkout_product_barrier = R.id.checkout_product_barrier;
    public static final int checkout_product_error_barrier = R.id.checkout_product_error_barrier;
    public static final int checkout_warranty_image = R.id.checkout_warranty_image;
    public static final int checkout_warranty_image_layout = R.id.checkout_warranty_image_layout;
    public static final int citi_benefits_placing_order_text_view = R.id.citi_benefits_placing_order_text_view;
    public static final int citi_redeem_rewards_divider = R.id.citi_redeem_rewards_divider;
    public static final int citi_rewards_text_divider = R.id.citi_rewards_text_divider;
    public static final int citi_rewards_text_include_divider = R.id.citi_rewards_text_include_divider;
    public static final int citi_rewards_text_layout_divider = R.id.citi_rewards_text_layout_divider;
    public static final int content_view = R.id.content_view;
    public static final int cyletra_amount_container = R.id.cyletra_amount_container;
    public static final int cyletra_offer_divider = R.id.cyletra_offer_divider;
    public static final int cyletra_rewards_divider = R.id.cyletra_rewards_divider;
    public static final int divider = R.id.divider;
    public static final int floating_label = R.id.floating_label;
    public static final int header = R.id.header;
    public static final int loading_indicator = R.id.loading_indicator;
    public static final int opt_out_text_view = R.id.opt_out_text_view;
    public static final int personal_message_forward_arrow = R.id.personal_message_forward_arrow;
    public static final int personal_message_line = R.id.personal_message_line;
    public static final int personal_message_title = R.id.personal_message_title;
    public static final int place_order_button_component = R.id.place_order_button_component;
    public static final int place_order_container = R.id.place_order_container;
    public static final int placing_order_text_view = R.id.placing_order_text_view;
    public static final int price_container = R.id.price_container;
    public static final int price_remove_barrier = R.id.price_remove_barrier;
    public static final int proceed_to_checkout_button = R.id.proceed_to_checkout_button;
    public static final int proceed_to_checkout_container = R.id.proceed_to_checkout_container;
    public static final int proceed_to_checkout_drop_shadow = R.id.proceed_to_checkout_drop_shadow;
    public static final int promo_code_floating_label = R.id.promo_code_floating_label;
    public static final int protection_plan_image_view = R.id.protection_plan_image_view;
    public static final int recycler_view = R.id.recycler_view;
    public static final int related_items_title = R.id.related_items_title;
    public static final int revalidate_creditcard_text = R.id.revalidate_creditcard_text;
    public static final int right_arrow = R.id.right_arrow;
    public static final int save_button = R.id.save_button;
    public static final int shipments_recycler_view = R.id.shipments_recycler_view;
    public static final int shipping_payment_divider = R.id.shipping_payment_divider;
    public static final int space = R.id.space;
    public static final int top_divider = R.id.top_divider;
    public static final int update_wording = R.id.update_wording;
    public static final int well_wishes = R.id.well_wishes;
}
