package app.core.homepage;

import com.eldaza.jossandmain.R;

/**
 * View ids of the homepage's screens. Each is the app's own R.id value.
 */
public final class HomepageIds {
    public static final int footer = R.id.footer;
    public static final int items_in_cart_card = R.id.items_in_cart_card;
    public static final int items_in_cart_image_barrier = R.id.items_in_cart_image_barrier;
    public static final int number_of_items = R.id.number_of_items;
    public static final int product_image = R.id.product_image;
    public static final int product_price = R.id.product_price;
    public static final int total_basket_cost = R.id.total_basket_cost;

    private HomepageIds() {
    }
}
