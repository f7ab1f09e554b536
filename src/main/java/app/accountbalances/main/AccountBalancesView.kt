/*
 * Surface the presenter fills: one title, navigation rows by position, an optional non-card-holder
 * brick, then one update call.
 */
package app.accountbalances.main

import card.action.CardActionBrick
import card.action.CardActionBrickBinder
import app.mvp.TransactionBackNavigable
import app.brick3.NavigationRowWithQuantityViewModel

interface AccountBalancesView : TransactionBackNavigable {
    fun createNavigationRow(position: Int, viewModel: NavigationRowWithQuantityViewModel)
    fun createNonCardHolderRow(brick: CardActionBrick)
    fun createTitle(binder: CardActionBrickBinder)
    fun update()
}
