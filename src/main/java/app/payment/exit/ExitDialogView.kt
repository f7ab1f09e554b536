/*
 * View side of the exit dialog, which receives the view model the presenter builds.
 */
package app.payment.exit

import app.mvp.TransactionBackNavigable
import app.payment.exit.viewmodel.ExitDialogViewModel

interface ExitDialogView : TransactionBackNavigable {
    fun bindViewModel(viewModel: ExitDialogViewModel)
}
