/*
 * View-side listener that receives the error view model once it is built.
 */
package app.financing.error

import app.mvp.TransactionBackNavigable

interface ErrorViewListener : TransactionBackNavigable {
    fun onViewModelCreated(viewModel: ErrorViewModel)
}
