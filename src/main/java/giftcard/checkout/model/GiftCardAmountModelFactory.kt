/*
 * Maps each amount config entry to a model, giving every entry the same default gift amount, or 0
 * if none is set, for its selection check.
 */
package giftcard.checkout.model

import d.a.giftcard.config.GiftCardConfig

class GiftCardAmountModelFactory(private val giftCardOptionDetails: GiftCardConfig) :
    (GiftCardConfig.GiftCardAmount) -> GiftCardAmountDataModel {
    override fun invoke(amount: GiftCardConfig.GiftCardAmount): GiftCardAmountDataModel {
        return GiftCardAmountDataModel(amount, giftCardOptionDetails.defaultGiftAmount ?: 0)
    }
}
