/*
 * Declares the edit-number logic the presenter calls: submitting and rendering the number, network
 * and error dialogs, handling the server result, and cancelling pending requests.
 */
package d.a.j3.phone.editnumber

import app.mvp.ViperView
import com.eldaza.notifications.text.network.response.WFTextNotificationSubscribeSchema

interface EditNumberInteractor : ViperView<EditNumberPresenter, EditNumberRouter> {

    fun submitPhoneNumber(phoneNumber: String)
    fun clearSubscriptions()
    fun prepareData()
    fun openNoNetworkDialog()
    fun openErrorDialog()
    fun onEditPhoneNumberEdited(editNumberStatus: WFTextNotificationSubscribeSchema)
}
