package app.melvolix;

import com.eldaza.jossandmain.R;

/**
 * String resource ids that the AR (view-in-room) screens read.
 */
public final class ArStrings {
    public static final int domain_checkout_basket_add_and_show_request_message = R.string.domain_checkout_basket_add_and_show_request_message;
    public static final int view_in_room_arcore_loading = R.string.view_in_room_arcore_loading;
    public static final int view_in_room_image_description = R.string.view_in_room_image_description;
    public static final int view_in_room_see_price_in_cart = R.string.view_in_room_see_price_in_cart;
    public static final int view_in_room_sq_units = R.string.view_in_room_sq_units;

    private ArStrings() {
    }
}
