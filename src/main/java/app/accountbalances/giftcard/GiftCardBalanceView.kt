/*
 * Lets the presenter add a balance header and navigation rows, and reports emptiness so content is
 * added once per view.
 */
package app.accountbalances.giftcard

import card.action.CardActionBrickBinder
import app.brick3.NavigationRowWithQuantityViewModel
import app.mvp.TransactionBackNavigable

interface GiftCardBalanceView : TransactionBackNavigable {
    fun addHeader(header: CardActionBrickBinder)
    fun addNavigationRow(navigationRowWithQuantityViewModelBinder: NavigationRowWithQuantityViewModel)
    fun isEmpty(): Boolean
}
