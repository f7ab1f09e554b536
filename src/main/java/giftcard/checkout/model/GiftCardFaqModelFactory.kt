/*
 * A stateless singleton that maps each FAQ config entry to its data model and can be passed
 * directly as a function.
 */
package giftcard.checkout.model

import d.a.giftcard.config.GiftCardConfig

object GiftCardFaqModelFactory : (GiftCardConfig.GiftCardFaq) -> GiftCardFaqDataModel {
    override fun invoke(faq: GiftCardConfig.GiftCardFaq): GiftCardFaqDataModel {
        return GiftCardFaqDataModel(faq)
    }
}
