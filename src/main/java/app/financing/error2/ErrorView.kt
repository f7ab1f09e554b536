/*
 * Declares how the error view receives its built ErrorViewModel.
 */
package app.financing.error2

import app.mvp.TransactionBackNavigable

interface ErrorView : TransactionBackNavigable {
    fun onViewModel(viewModel: ErrorViewModel)
}
