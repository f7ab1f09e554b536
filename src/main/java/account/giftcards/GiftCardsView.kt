/*
 * View contract that receives the filled GiftCardViewModel, on top of list-content and
 * back-navigation behaviour.
 */
package account.giftcards

import account.ui.GiftCardViewModel
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

interface GiftCardsView : TransactionBackNavigable, ListContentView {
    fun updateViewModel(viewModel: GiftCardViewModel)
}
