package shared.app.giftcard;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the gift card screens' strings, by resource name.
 */
public final class Strings {
    private Strings() {
    }

    public static final int giftcard_amount = R.string.giftcard_amount;
    public static final int giftcard_delivery_method = R.string.giftcard_delivery_method;
    public static final int giftcard_delivery_method_digital_only_error_message = R.string.giftcard_delivery_method_digital_only_error_message;
    public static final int giftcard_frequently_asked_questions = R.string.giftcard_frequently_asked_questions;
    public static final int giftcard_view_sample = R.string.giftcard_view_sample;
}
