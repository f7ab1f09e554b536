/*
 * Receives the screen's view model each time the presenter shows one.
 */
package app.financing.returning

import app.mvp.TransactionBackNavigable

interface ReturningView : TransactionBackNavigable {
    fun onViewModel(viewModel: PelbeTorReturningViewModel)
}
