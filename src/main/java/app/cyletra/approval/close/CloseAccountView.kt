/*
 * View that receives the close-account view model and supports back navigation.
 */
package app.cyletra.approval.close

import app.mvp.TransactionBackNavigable

interface CloseAccountView : TransactionBackNavigable {
    fun onViewModel(viewModel: CloseAccountViewModel)
}
