package app.productcard;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's dimensions, by resource name.
 */
public final class DimenIds {
    private DimenIds() {
    }

    public static final int components_common_cardview_default_elevation = R.dimen.components_common_cardview_default_elevation;
    public static final int components_common_horizontal_image_card_image_height = R.dimen.components_common_horizontal_image_card_image_height;
    public static final int components_common_image_card_category_width = R.dimen.components_common_image_card_category_width;
    public static final int components_common_image_card_common_width = R.dimen.components_common_image_card_common_width;
    public static final int components_foundational_margin_2 = R.dimen.components_foundational_margin_2;
    public static final int divider_size = R.dimen.divider_size;
    public static final int eight_dp = R.dimen.eight_dp;
    public static final int four_dp = R.dimen.four_dp;
    public static final int homebase_spacing_2000 = R.dimen.homebase_spacing_2000;
    public static final int homebase_spacing_500 = R.dimen.homebase_spacing_500;
    public static final int no_dp = R.dimen.no_dp;
    public static final int preview_popup_landscape_margin = R.dimen.preview_popup_landscape_margin;
    public static final int preview_radius = R.dimen.preview_radius;
    public static final int recently_viewed_eighteen_dp = R.dimen.recently_viewed_eighteen_dp;
    public static final int sixteen_dp = R.dimen.sixteen_dp;
    public static final int two_dp = R.dimen.two_dp;
    public static final int components_common_flash_deals_card = R.dimen.components_common_flash_deals_card;
}
