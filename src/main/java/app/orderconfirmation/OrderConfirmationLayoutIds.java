package app.orderconfirmation;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's layouts, by resource name.
 */
public final class OrderConfirmationLayoutIds {
    private OrderConfirmationLayoutIds() {
    }

    public static final int orderconfirmation_brick_order_confirmation = R.layout.orderconfirmation_brick_order_confirmation;
}
