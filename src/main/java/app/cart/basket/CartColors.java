package app.cart.basket;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the cart's colours, by resource name.
 */
public final class CartColors {
    private CartColors() {
    }

    public static final int legacy_color_black = R.color.legacy_color_black;
    public static final int legacy_color_sale = R.color.legacy_color_sale;
}
