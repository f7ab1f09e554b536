/*
 * Wraps one amount option. It starts selected only when its config value is present and equals the
 * default amount, so a null value never matches.
 */
package giftcard.checkout.model

import app.databinding26.model.BaseDataModel
import d.a.giftcard.config.GiftCardConfig

class GiftCardAmountDataModel(
    giftCardAmount: GiftCardConfig.GiftCardAmount,
    defaultAmount: Int
) : BaseDataModel() {

    val value: Int = giftCardAmount.value ?: 0
    val text: String = giftCardAmount.text ?: ""
    var isSelected: Boolean = giftCardAmount.value != null && defaultAmount == giftCardAmount.value
}
