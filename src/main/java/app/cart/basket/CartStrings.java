package app.cart.basket;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class CartStrings {
    private CartStrings() {
    }

    public static final int cart_add = R.string.cart_add;
    public static final int cart_by = R.string.cart_by;
    public static final int cart_call_us = R.string.cart_call_us;
    public static final int cart_cancel = R.string.cart_cancel;
    public static final int cart_cart = R.string.cart_cart;
    public static final int cart_check_out_now = R.string.cart_check_out_now;
    public static final int cart_close = R.string.cart_close;
    public static final int cart_domain_eldaza_home_services_how_it_works = R.string.cart_domain_eldaza_home_services_how_it_works;
    public static final int cart_domain_handy_how_it_works = R.string.cart_domain_handy_how_it_works;
    public static final int cart_domain_rrp_colon_uk = R.string.cart_domain_rrp_colon_uk;
    public static final int cart_error = R.string.cart_error;
    public static final int cart_expert_assembly = R.string.cart_expert_assembly;
    public static final int cart_expert_installation = R.string.cart_expert_installation;
    public static final int cart_finalize_bottom_sheet_error_3ds_body_text = R.string.cart_finalize_bottom_sheet_error_3ds_body_text;
    public static final int cart_finalize_bottom_sheet_error_3ds_header_text = R.string.cart_finalize_bottom_sheet_error_3ds_header_text;
    public static final int cart_finalize_bottom_sheet_error_auth_body_text = R.string.cart_finalize_bottom_sheet_error_auth_body_text;
    public static final int cart_finalize_bottom_sheet_error_auth_header_text = R.string.cart_finalize_bottom_sheet_error_auth_header_text;
    public static final int cart_finalize_bottom_sheet_error_auth_primary = R.string.cart_finalize_bottom_sheet_error_auth_primary;
    public static final int cart_finalize_bottom_sheet_error_challenge_body = R.string.cart_finalize_bottom_sheet_error_challenge_body;
    public static final int cart_finalize_bottom_sheet_error_challenge_primary = R.string.cart_finalize_bottom_sheet_error_challenge_primary;
    public static final int cart_finalize_bottom_sheet_error_challenge_secondary = R.string.cart_finalize_bottom_sheet_error_challenge_secondary;
    public static final int cart_finalize_bottom_sheet_error_header_text = R.string.cart_finalize_bottom_sheet_error_header_text;
    public static final int cart_finalize_bottom_sheet_error_select_payment_body_text = R.string.cart_finalize_bottom_sheet_error_select_payment_body_text;
    public static final int cart_finalize_bottom_sheet_error_select_payment_primary = R.string.cart_finalize_bottom_sheet_error_select_payment_primary;
    public static final int cart_from = R.string.cart_from;
    public static final int cart_get_it_by_additional_options = R.string.cart_get_it_by_additional_options;
    public static final int cart_my_rewards_remaining_format = R.string.cart_my_rewards_remaining_format;
    public static final int cart_please_try_again_later = R.string.cart_please_try_again_later;
    public static final int cart_promotion_code_error_message = R.string.cart_promotion_code_error_message;
    public static final int cart_protection_plans = R.string.cart_protection_plans;
    public static final int cart_qty_colon_format = R.string.cart_qty_colon_format;
    public static final int cart_remove = R.string.cart_remove;
    public static final int cart_save = R.string.cart_save;
    public static final int cart_selected_payment_error_auth = R.string.cart_selected_payment_error_auth;
    public static final int cart_selected_payment_error_default = R.string.cart_selected_payment_error_default;
    public static final int cart_support_service_number = R.string.cart_support_service_number;
    public static final int cart_web_only_button = R.string.cart_web_only_button;
    public static final int cart_web_only_checkout = R.string.cart_web_only_checkout;
    public static final int character = R.string.character;
    public static final int characters = R.string.characters;
    public static final int checkout_multibox_text = R.string.checkout_multibox_text;
    public static final int checkout_with_paypal = R.string.checkout_with_paypal;
    public static final int citi_financing_apply_financing = R.string.citi_financing_apply_financing;
    public static final int citi_financing_device_requirements = R.string.citi_financing_device_requirements;
    public static final int citi_financing_major_purchase_date_format = R.string.citi_financing_major_purchase_date_format;
    public static final int citi_financing_promotional_disclosure = R.string.citi_financing_promotional_disclosure;
    public static final int citi_financing_promotional_disclosure_mpp = R.string.citi_financing_promotional_disclosure_mpp;
    public static final int citi_financing_promotional_disclosure_title = R.string.citi_financing_promotional_disclosure_title;
    public static final int citi_financing_standard_plan_date_format = R.string.citi_financing_standard_plan_date_format;
    public static final int citi_financing_suggested_payments_text = R.string.citi_financing_suggested_payments_text;
    public static final int citi_financing_suggested_payments_title = R.string.citi_financing_suggested_payments_title;
    public static final int double_promotion_code_error = R.string.double_promotion_code_error;
    public static final int employee_discount = R.string.employee_discount;
    public static final int employee_discount_modify_cart_error = R.string.employee_discount_modify_cart_error;
    public static final int go_to_my_lists = R.string.go_to_my_lists;
    public static final int handy_terms_of_use = R.string.handy_terms_of_use;
    public static final int limit_characters = R.string.limit_characters;
    public static final int limit_colon = R.string.limit_colon;
    public static final int parts_and_services = R.string.parts_and_services;
    public static final int payments_afterpay_auth_error_body_text = R.string.payments_afterpay_auth_error_body_text;
    public static final int payments_afterpay_auth_error_header_text = R.string.payments_afterpay_auth_error_header_text;
    public static final int payments_paypal_auth_error_body_text = R.string.payments_paypal_auth_error_body_text;
    public static final int payments_paypal_auth_error_header_text = R.string.payments_paypal_auth_error_header_text;
    public static final int payments_selected_klarna_error = R.string.payments_selected_klarna_error;
    public static final int relateditems_domain_you_might_also_need = R.string.relateditems_domain_you_might_also_need;
    public static final int save_for_later = R.string.save_for_later;
    public static final int save_for_later_error_message = R.string.save_for_later_error_message;
    public static final int saved_to_list = R.string.saved_to_list;
    public static final int schedule = R.string.schedule;
    public static final int something_went_wrong = R.string.something_went_wrong;
    public static final int terms = R.string.terms;
    public static final int web_basket_path = R.string.web_basket_path;
    public static final int you_might_also_need = R.string.you_might_also_need;
    public static final int your_current_selected_window_is = R.string.your_current_selected_window_is;
}
