/*
 * Presenter contract the interactor drives: it either redraws from the whole data model or shows a
 * single error message.
 */
package app.notifications.text.repository

import app.mvp.ViperPresenter
import d.a.j3.phone.model.TextNotificationsDataModel

interface TextNotificationsView : ViperPresenter<TextNotificationsUiView, TextNotificationsRouter> {
    fun showDataModel(dataModel: TextNotificationsDataModel)

    fun showErrorMessage(errorMessage: String)
}
