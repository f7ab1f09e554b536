package app.databinding6;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class GiftCardRedemptionStrings {
    private GiftCardRedemptionStrings() {
    }

    public static final int giftcardredemption_redeem_a_giftcard_header_text = R.string.giftcardredemption_redeem_a_giftcard_header_text;
}
