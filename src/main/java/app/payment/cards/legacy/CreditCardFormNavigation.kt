/*
 * Router contract for the card form: error dialogs, toasts, going back, and billing-address
 * picking, freely or by id, with the chosen WFAddress handed to a callback.
 */
package app.payment.cards.legacy

import app.mvp.ViperRouter
import com.eldaza.models.responses.WFAddress

internal interface CreditCardFormNavigation : ViperRouter {
    fun showErrorDialog(message: String)
    fun selectBillingAddress(listener: (WFAddress) -> Unit)
    fun goBack()
    fun showToast(message: String)
    fun selectAddressById(addressId: Long, listener: (WFAddress) -> Unit)
}
