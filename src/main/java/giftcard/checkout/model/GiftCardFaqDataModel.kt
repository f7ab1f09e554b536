/*
 * Exposes one FAQ entry's question and answer as text that is never null, using empty strings for
 * missing values.
 */
package giftcard.checkout.model

import app.databinding26.model.BaseDataModel
import d.a.giftcard.config.GiftCardConfig

class GiftCardFaqDataModel(giftCardFAQ: GiftCardConfig.GiftCardFaq) : BaseDataModel() {
    val question: String = giftCardFAQ.question ?: ""
    val answer: String = giftCardFAQ.answer ?: ""
}
