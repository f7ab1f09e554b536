package app.core.cart;

import com.eldaza.jossandmain.R;

/**
 * Drawable ids of the cart rows, each field named after the drawable it reads.
 */
public final class CartDrawables {
    public static final int cart_alert = R.drawable.cart_alert;
    public static final int checkout_multibox_background = R.drawable.checkout_multibox_background;
    public static final int components_common_ic_arrow_forward = R.drawable.components_common_ic_arrow_forward;
}
