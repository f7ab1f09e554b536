/*
 * Declares a back-navigable view that receives a built security-info view model.
 */
package app.cyletra.security

import app.mvp.TransactionBackNavigable

interface SecurityInfoView : TransactionBackNavigable {
    fun onViewModel(viewModel: SecurityInfoViewModel)
}
