/*
 * Wraps one FAQ data model in BaseViewModel for binding and adds no behavior of its own.
 */
package d.a.giftcard.faq.item

import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardFaqDataModel

open class FaqItemModel constructor(giftCardFaqDataModel: GiftCardFaqDataModel) : BaseViewModel<GiftCardFaqDataModel>(giftCardFaqDataModel)
