/*
 * View contract: receives the built view model and supports transaction back navigation.
 */
package app.cyletra.startmodal

import app.mvp.TransactionBackNavigable

interface StartApplicationModalView : TransactionBackNavigable {
	fun onViewModel(viewModel: StartApplicationModalViewModel)
}
