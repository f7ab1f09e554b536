/*
 * View contract for the card choice screen: it receives each view model to render.
 */
package app.citi.cardchoice

import app.cardchoice.view.CardChoiceViewModel
import app.mvp.TransactionBackNavigable

interface CardChoiceView : TransactionBackNavigable {
    fun onViewModel(viewModel: CardChoiceViewModel)
}
