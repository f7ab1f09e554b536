/*
 * Declares what the screen displays: the editor, the save and cancel buttons and an error
 * snackbar. It also reports isEmpty, which attachView uses to decide whether to build the editor.
 */
package app.cart.personalmessage

import app.mvp.TransactionBackNavigable

interface PersonalMessageView : TransactionBackNavigable {

    fun addMessageContent(viewModel: PersonalMessageEditorViewModel)

    fun addSaveButton(button: SaveButtonViewModel)

    fun addCancelButton(button: CancelButtonViewModel)

    fun showErrorSnackbar()

    fun isEmpty(): Boolean
}
