/*
 * Exit dialog view contract: accepts the view model to display.
 */
package cyletra.exitdialog

import app.mvp.TransactionBackNavigable

interface ExitDialogView : TransactionBackNavigable {
    fun setViewModel(viewModel: ExitDialogViewModel)
}
