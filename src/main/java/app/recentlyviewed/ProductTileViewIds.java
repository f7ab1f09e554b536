package app.recentlyviewed;

import com.eldaza.jossandmain.R;

/**
 * View ids that the recently viewed product tiles' bindings look up, each read from R under the same name.
 */
public final class ProductTileViewIds {
    public static final int basket_product_image = R.id.basket_product_image;
    public static final int flash_deal_text = R.id.flash_deal_text;
    public static final int price_layout = R.id.price_layout;
    public static final int product_price_layout = R.id.product_price_layout;
    public static final int rating_layout = R.id.rating_layout;
    public static final int shipping_info_bottom = R.id.shipping_info_bottom;

    private ProductTileViewIds() {
    }
}
