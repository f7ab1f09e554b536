/*
 * Presenter contract that is also the callback target for the editor, the save button and the
 * cancel button.
 */
package app.cart.personalmessage

import app.mvp.ViperPresenter

interface PersonalMessagePresenter : ViperPresenter<PersonalMessageView, PersonalMessageRouter>, PersonalMessageEditorViewModel.MessageEditorInteractions, SaveButtonViewModel.SaveInteractions, CancelButtonViewModel.CancelInteractions {

    fun showMessage(dataModel: PersonalMessageDataModel)

    fun showErrorSnackbar()
}
