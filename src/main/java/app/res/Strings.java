package app.res;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class Strings {
    private Strings() {
    }

    public static final int cart_domain_backordered = R.string.cart_domain_backordered;
    public static final int registry_common_sku_colon_format = R.string.registry_common_sku_colon_format;
    public static final int domain_checkout_basket_add_and_show_request_message = R.string.domain_checkout_basket_add_and_show_request_message;
    public static final int registry_common_discontinued = R.string.registry_common_discontinued;
    public static final int registry_common_in_progress = R.string.registry_common_in_progress;
    public static final int registry_common_low_availability = R.string.registry_common_low_availability;
    public static final int registry_common_most_wanted_badge = R.string.registry_common_most_wanted_badge;
    public static final int registry_common_out_of_stock = R.string.registry_common_out_of_stock;
    public static final int registry_common_percent_format = R.string.registry_common_percent_format;
    public static final int registry_common_price_reached = R.string.registry_common_price_reached;
    public static final int registry_common_purchased = R.string.registry_common_purchased;
    public static final int registry_common_sale_tab = R.string.registry_common_sale_tab;
    public static final int registry_common_temporarily_unavailable = R.string.registry_common_temporarily_unavailable;
    public static final int registry_common_x_of_y_purchased_format = R.string.registry_common_x_of_y_purchased_format;
    public static final int registry_common_x_remaining = R.string.registry_common_x_remaining;
    public static final int registry_manage_removed = R.string.registry_manage_removed;
    public static final int ugc_domain_by_manufacturer_format = R.string.ugc_domain_by_manufacturer_format;
    public static final int ugc_domain_expiring_date_days_left = R.string.ugc_domain_expiring_date_days_left;
    public static final int ugc_domain_review_expiring_date_format = R.string.ugc_domain_review_expiring_date_format;
    public static final int ugc_domain_review_reward_expiration_date_format = R.string.ugc_domain_review_reward_expiration_date_format;
    public static final int ugc_domain_review_reward_format = R.string.ugc_domain_review_reward_format;
    public static final int ugc_domain_tried_and_true = R.string.ugc_domain_tried_and_true;
    public static final int ugc_domain_tried_and_true_overdue = R.string.ugc_domain_tried_and_true_overdue;
}
