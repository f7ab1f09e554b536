/*
 * Defines the check-info view, which receives a summary view model on each attach and supports
 * transaction back navigation.
 */
package app.citi.semilanding.factory

import app.creditcard.rtps.CreditCardSummaryViewModel
import app.mvp.TransactionBackNavigable

internal interface CheckInfoView : TransactionBackNavigable {

	fun onViewModel(viewModel: CreditCardSummaryViewModel)
}
