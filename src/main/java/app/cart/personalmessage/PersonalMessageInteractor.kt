/*
 * Declares the interactor's duties for the personal message screen: showing the editor, saving,
 * reporting a save error and finishing with the result.
 */
package app.cart.personalmessage

import app.mvp.ViperView

interface PersonalMessageInteractor : ViperView<PersonalMessagePresenter, PersonalMessageRouter> {

    fun showMessageEditor()

    fun finishWithResult(isSaved: Boolean, dataModel: SaveMessageDataModel)

    fun saveMessage(saveMessageDataModel: SaveMessageDataModel)

    fun showSaveError()
}
