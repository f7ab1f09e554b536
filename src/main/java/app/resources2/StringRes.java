package app.resources2;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's drawables, strings, by resource name.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int arrives_before_dec_24 = R.string.arrives_before_dec_24;
    public static final int browse_by_manufacturer_format = R.string.browse_by_manufacturer_format;
    public static final int components_common_percent_discount = R.string.components_common_percent_discount;
    public static final int components_foundational_review_stars_component_content_description_reviews = R.string.components_foundational_review_stars_component_content_description_reviews;
    public static final int order_samples = R.string.order_samples;
    public static final int price_per_item = R.string.price_per_item;
    public static final int set_of_items_pattern = R.string.set_of_items_pattern;
    public static final int ugc_close = R.string.ugc_close;
    public static final int ugc_ic_check = R.drawable.ugc_ic_check;
    public static final int ugc_join_now = R.string.ugc_join_now;
}
