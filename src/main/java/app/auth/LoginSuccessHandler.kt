/*
 * Last step after a customer load. Uses the email captured at login, or the customer's own address
 * when that is null. It then attaches the SMS enrollment and stores the customer before the
 * listener hears of it.
 */
package app.auth

import app.auth.CustomerInteractor.CustomerListener
import app.auth.CustomerRepository.CustomerDataListener
import app.auth.model.Customer
import com.eldaza.customer.network.response.SMSNumberEnrollment

/**
 * Completes sign-in once the customer has been loaded: stores it and notifies the listener.
 */
internal class LoginSuccessHandler(
    private val customerInteractor: CustomerInteractor2,
    private val email: String?,
    private val smsNumberEnrollment: SMSNumberEnrollment?,
    private val listener: CustomerListener
) : CustomerDataListener {
    override fun onCustomerLoaded(customer: Customer) {
        customerInteractor.setCustomerEmail(email ?: customer.emailAddress)
        // Replaces any enrollment already on the customer, even with null.
        customer.numberEnrollment = smsNumberEnrollment
        customerInteractor.storeCustomer(customer)
        listener.onCustomerLoaded(customer)
    }
}
