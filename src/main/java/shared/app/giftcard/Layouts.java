package shared.app.giftcard;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the gift card screens' layouts, by resource name.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int giftcard_delivery_method = R.layout.giftcard_delivery_method;
    public static final int giftcard_gift_card_amount_option = R.layout.giftcard_gift_card_amount_option;
    public static final int giftcard_gift_card_faq = R.layout.giftcard_gift_card_faq;
    public static final int giftcard_gift_card_sample = R.layout.giftcard_gift_card_sample;
}
