/*
 * Contract for loading a customer by transaction id, and for releasing pending loads through
 * clear.
 */
package app.auth

import app.auth.model.Customer

interface CustomerRepository {

    fun fetchCustomer(transactionId: String, listener: CustomerDataListener?)

    fun clear()

    interface CustomerDataListener {
        fun onCustomerLoaded(customer: Customer)
    }


}
