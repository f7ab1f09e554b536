/*
 * Declares the view contract the style presenter drives: checking emptiness, clearing, adding
 * cards and showing the unavailable-card error.
 */
package giftcard.style

import app.mvp.TransactionBackNavigable
import app.giftcard.viewmodel.GiftCardStyleItem

interface GiftCardStyleView : TransactionBackNavigable {
    fun showNonAvailableGiftCardErrorMessage()
    fun isEmpty(): Boolean
    fun clearScreen()
    fun addCard(giftCardStyleItem: GiftCardStyleItem)
}
