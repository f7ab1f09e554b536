/*
 * Acts as a Kotlin one-argument lambda that sets up a link card to show a gift card code and run a
 * callback on click. Both values are fixed at construction and applied on each invoke.
 */
package app.databinding6;

import com.eldaza.giftcardredemption.GiftCardRedemptionFragment;

import app.card.link.LinkCard;

import kotlin.jvm.functions.Function1;

public final class GiftCardRedemptionInitializer implements Function1 {
    public final String giftCardCode;
    public final kotlin.jvm.functions.Function0 callback;

    public GiftCardRedemptionInitializer(String giftCardCode, kotlin.jvm.functions.Function0 callback) {
        this.giftCardCode = giftCardCode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        String giftCardCode = this.giftCardCode;
        kotlin.jvm.functions.Function0 intCallback = this.callback;
        LinkCard linkCard;
        linkCard = (LinkCard) it;
        int defaultFlags = GiftCardRedemptionFragment.DEFAULT_FLAG;
        linkCard.setElevate(false);
        linkCard.setShouldShowArrow(true);
        linkCard.setText(giftCardCode);
        linkCard.setLinkCardClickListener(intCallback);
        return null;
    }

}
