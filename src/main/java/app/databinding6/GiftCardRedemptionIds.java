package app.databinding6;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the gift card help views, by resource name.
 */
public final class GiftCardRedemptionIds {
    private GiftCardRedemptionIds() {
    }

    public static final int giftcard_help_main_text = R.id.giftcard_help_main_text;
    public static final int giftcard_example_text = R.id.giftcard_example_text;
    public static final int giftcard_help_secondary_text = R.id.giftcard_help_secondary_text;
}
