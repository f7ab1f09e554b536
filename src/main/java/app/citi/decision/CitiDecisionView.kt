/*
 * Receives the built CardDecisionViewModel from the presenter.
 */
package app.citi.decision

import app.mvp.TransactionBackNavigable
import app.creditcard.pending.summary.CardDecisionViewModel

interface CitiDecisionView : TransactionBackNavigable {
    fun onViewModel(viewModel: CardDecisionViewModel)
}
