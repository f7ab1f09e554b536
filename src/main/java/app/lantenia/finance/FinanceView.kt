/*
 * Screen contract the presenter fills: it adds the offer and the apply button, and isEmpty reports
 * whether the offer still needs adding.
 */
package app.lantenia.finance

import app.mvp.TransactionBackNavigable
import app.lantenia.finance.viewmodel.FinanceApplyButtonViewModel
import app.lantenia.finance.viewmodel.FinanceOfferViewModel

interface FinanceView : TransactionBackNavigable {
    fun addFinanceOffer(viewModel: FinanceOfferViewModel)
    fun setupApplyButton(viewModel: FinanceApplyButtonViewModel)
    fun isEmpty(): Boolean
}
