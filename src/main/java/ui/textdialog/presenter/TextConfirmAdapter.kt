/*
 * Adapts EnterTextDialog's confirm callback to a TextDialogPresenter by forwarding the typed text
 * to its interactions' onSubmit.
 */
package ui.textdialog.presenter

import app.dialog.dismiss.EnterTextDialog

class TextConfirmAdapter(
    private val presenter: TextDialogPresenter
) : EnterTextDialog.EnterTextConfirmListener {

    override fun onConfirm(inputText: String) = presenter.interactions.onSubmit(inputText)
}
