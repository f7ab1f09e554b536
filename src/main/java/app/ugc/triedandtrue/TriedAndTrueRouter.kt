/*
 * Navigation targets: back, terms with customer data and a click event, products, and dialing a
 * phone number.
 */
package app.ugc.triedandtrue

import app.mvp.ViperRouter
import com.eldaza.models.responses.WFTriedAndTrueCustomerData

interface TriedAndTrueRouter : ViperRouter {
    fun navigateBack()

    fun navigateToTerms(customerData: WFTriedAndTrueCustomerData, clickLocationEvent: String)
    fun navigateToProducts()
    fun dialPhone(phoneNumber: String)
}
