package app.garnoren;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's views, by resource name.
 */
public final class ShippingIds {
    private ShippingIds() {
    }

    public static final int shipping_text_1_layout = R.id.shipping_text_1_layout;
}
