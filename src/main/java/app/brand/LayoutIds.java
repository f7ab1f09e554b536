package app.brand;

import com.eldaza.jossandmain.R;

/**
 * The brand page's view ids that its bindings look their views up by, as the resources declare them.
 */
public final class LayoutIds {
    public static final int brand_product_carousel = R.id.brand_product_carousel;
    public static final int brand_carousel_cta_view = R.id.brand_carousel_cta_view;
    public static final int brand_product_carousel_recycler = R.id.brand_product_carousel_recycler;
    public static final int brand_header = R.id.brand_header;
    public static final int brand_subheader = R.id.brand_subheader;
    public static final int brand_subcategory_navigator_recycler = R.id.brand_subcategory_navigator_recycler;

    public static final int video_preview_layout = R.id.video_preview_layout;
    public static final int video_player_brand = R.id.video_player_brand;
    public static final int preview_image_brand = R.id.preview_image_brand;
    public static final int shader_view = R.id.shader_view;
    public static final int play_button = R.id.play_button;
    public static final int iv_product_card_image = R.id.iv_product_card_image;
    public static final int cta = R.id.cta;
    public static final int overlay = R.id.overlay;
    public static final int six_pack_cta = R.id.six_pack_cta;
    public static final int six_pack_products_first_row = R.id.six_pack_products_first_row;
    public static final int six_pack_products_second_row = R.id.six_pack_products_second_row;
    public static final int cta_header_text = R.id.cta_header_text;
    public static final int cta_button = R.id.cta_button;
    public static final int cta_description_text = R.id.cta_description_text;

    private LayoutIds() {
    }
}
