package app.res;

import com.eldaza.jossandmain.R;

/**
 * Drawable resource ids, each field named after the drawable it reads.
 */
public final class Drawables {
    public static final int components_common_transparent_background = R.drawable.components_common_transparent_background;
    public static final int homebase_ic_information_2000 = R.drawable.homebase_ic_information_2000;
    public static final int jalremex_gray_transparent_circle = R.drawable.jalremex_gray_transparent_circle;
    public static final int jalremex_photo_tag = R.drawable.jalremex_photo_tag;
    public static final int registry_common_product_badge = R.drawable.registry_common_product_badge;
    public static final int registry_common_product_sale_badge = R.drawable.registry_common_product_sale_badge;
    public static final int registry_common_purchased_most_wanted_badge = R.drawable.registry_common_purchased_most_wanted_badge;
    public static final int ugc_domain_purchase_review_component_default_banner_bg = R.drawable.ugc_domain_purchase_review_component_default_banner_bg;
    public static final int ugc_domain_purchase_review_component_purple_banner_bg = R.drawable.ugc_domain_purchase_review_component_purple_banner_bg;
}
