/*
 * Passive screen contract: it displays the review view model, toggles loading and supplies the
 * full disclosure URL.
 */
package app.cyletra.review

import app.mvp.TransactionBackNavigable

/**
 * View -- passive view of screen
 */
interface LinkView : TransactionBackNavigable {

	val fullDisclosureUrl: String

	fun onViewModel(viewModel: ReviewApplicationViewModel)

	fun showLoadingIndicator()
	fun hideLoadingIndicator()
}
