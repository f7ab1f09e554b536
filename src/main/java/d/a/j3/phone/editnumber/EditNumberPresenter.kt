/*
 * Declares what the interactor asks of the presenter: drawing the screen from a data model and
 * showing a toast message.
 */
package d.a.j3.phone.editnumber

import app.mvp.ViperPresenter
import d.a.j3.phone.model.TextNotificationsDataModel

interface EditNumberPresenter : ViperPresenter<EditNumberView, EditNumberRouter> {

    fun renderView(dataModel: TextNotificationsDataModel)
    fun displayToast(message: String)
}
