/*
 * Declares a router contract that fetches billing addresses through success callbacks and
 * navigates to the address list, to address editing, or back.
 */
package app.payment.card

import app.mvp.ViperRouter
import com.eldaza.models.responses.WFAddress

interface BillingAddressPicker : ViperRouter {

    fun loadAddresses(onSuccess: (WFAddress) -> Unit)

    /**
     * Loads the address with the specified id.
     */
    fun loadAddress(id: Long, onSuccess: (WFAddress) -> Unit)

    fun showAddressList()

    fun onEditAddress()

    fun goBack()
}
