package app.cart.basket;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's colour attributes, by resource name.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int feature_color_sales_sale_price_color = R.attr.feature_color_sales_sale_price_color;
}
