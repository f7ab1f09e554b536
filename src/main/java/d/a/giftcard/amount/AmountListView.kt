/*
 * Lets the presenter append amount items and check whether any are shown yet.
 */
package d.a.giftcard.amount

import giftcard.amount.GiftCardAmountItem
import app.mvp.TransactionBackNavigable

interface AmountListView : TransactionBackNavigable {

    fun addAmount(item: GiftCardAmountItem)

    fun isEmpty(): Boolean
}
