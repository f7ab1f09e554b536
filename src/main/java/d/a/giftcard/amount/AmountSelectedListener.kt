/*
 * Callback that receives the gift card amount the user picked from the list.
 */
package d.a.giftcard.amount

import giftcard.checkout.model.GiftCardAmountDataModel

interface AmountSelectedListener {

    fun onAmountSelected(giftCardAmountDataModel: GiftCardAmountDataModel)
}
