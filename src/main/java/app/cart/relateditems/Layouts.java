package app.cart.relateditems;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's layouts, by resource name.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int cart_related_items_brick_related_product_option = R.layout.cart_related_items_brick_related_product_option;
}
