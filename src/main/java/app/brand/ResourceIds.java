package app.brand;

import com.eldaza.jossandmain.R;

/**
 * The brand page's layouts that its bindings and its data binding mapper name, as the resources declare them.
 */
public final class ResourceIds {
    public static final int brandlandingpages_brand_cta = R.layout.brandlandingpages_brand_cta;
    public static final int brandlandingpages_brand_customer_feedback = R.layout.brandlandingpages_brand_customer_feedback;
    public static final int brandlandingpages_brand_product_carousel_product_view = R.layout.brandlandingpages_brand_product_carousel_product_view;
    public static final int brandlandingpages_brand_stl_with_cta = R.layout.brandlandingpages_brand_stl_with_cta;
    public static final int brandlandingpages_brand_subcategory_navigator_subcategory = R.layout.brandlandingpages_brand_subcategory_navigator_subcategory;
    public static final int brandlandingpages_brick_brand_description = R.layout.brandlandingpages_brick_brand_description;
    public static final int brandlandingpages_brick_brand_hero_image = R.layout.brandlandingpages_brick_brand_hero_image;
    public static final int brandlandingpages_brick_brand_hero_stl = R.layout.brandlandingpages_brick_brand_hero_stl;
    public static final int brandlandingpages_brick_brand_image_with_cta = R.layout.brandlandingpages_brick_brand_image_with_cta;
    public static final int brandlandingpages_brick_brand_logo = R.layout.brandlandingpages_brick_brand_logo;
    public static final int brandlandingpages_brick_brand_product_carousel = R.layout.brandlandingpages_brick_brand_product_carousel;
    public static final int brandlandingpages_brick_brand_quadruple_image_with_cta = R.layout.brandlandingpages_brick_brand_quadruple_image_with_cta;
    public static final int brandlandingpages_brick_brand_quadruple_info_block = R.layout.brandlandingpages_brick_brand_quadruple_info_block;
    public static final int brandlandingpages_brick_brand_quadruple_info_block_single_column = R.layout.brandlandingpages_brick_brand_quadruple_info_block_single_column;
    public static final int brandlandingpages_brick_brand_rating = R.layout.brandlandingpages_brick_brand_rating;
    public static final int brandlandingpages_brick_brand_six_pack = R.layout.brandlandingpages_brick_brand_six_pack;
    public static final int brandlandingpages_brick_brand_subcategory_navigator = R.layout.brandlandingpages_brick_brand_subcategory_navigator;
    public static final int brandlandingpages_brick_brand_text_block = R.layout.brandlandingpages_brick_brand_text_block;
    public static final int brandlandingpages_brick_brand_video = R.layout.brandlandingpages_brick_brand_video;
    public static final int brandlandingpages_brick_custom_brand_quadruple_image_grid = R.layout.brandlandingpages_brick_custom_brand_quadruple_image_grid;
    public static final int brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold = R.layout.brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold;
    public static final int brandlandingpages_brick_shop_by_attribute = R.layout.brandlandingpages_brick_shop_by_attribute;
    public static final int brandlandingpages_brick_shop_card = R.layout.brandlandingpages_brick_shop_card;
    public static final int brandlandingpages_color_item = R.layout.brandlandingpages_color_item;
    public static final int brandlandingpages_color_product_item = R.layout.brandlandingpages_color_product_item;

    private ResourceIds() {
    }
}
