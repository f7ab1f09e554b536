/*
 * Keeps one mutable Customer in memory and publishes it to observers through a BehaviorSubject.
 * Each update method changes fields on that same customer instance and then emits it. Subscribers
 * therefore get the same object reference every time, already carrying the latest changes.
 * updateCustomer also passes the customer's id on to CustomerIdRepository.
 */
package app.auth

import app.auth.model.Customer
import app.locale.CustomerIdRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The local data store for a Customer Model
 */
class CustomerStore(
    private val customerIdProvider: CustomerIdRepository
) {

    /**
     * Seeded with its own empty Customer, which is a different instance from customer. A
     * subscriber that arrives before any update sees that placeholder.
     */
    private val customerSubject: BehaviorSubject<Customer> =
        BehaviorSubject.createDefault(Customer())

    val customer: Customer = Customer()

    /**
     * Returns the email address, not customer.customerId.
     */
    val customerId: String?
        get() = customer.emailAddress


    /**
     * hide() keeps callers from casting back to the subject and emitting values themselves.
     */
    val customerStream: Observable<Customer>
        get() = customerSubject.hide()


    fun updateCustomer(customerDataModel: Customer) {
        customer.updateFrom(customerDataModel)
        customerSubject.onNext(customer)
        // Runs after the emission, so observers already see the new data before the id is stored.
        customerIdProvider.setCustomerId(customer.customerId)
    }

    fun setSelectedVertical(id: Int) {
        // If businessProgram or selectedVerticalExperience is null, nothing changes, but the
        // customer is still re-emitted.
        customer.businessProgram?.selectedVerticalExperience?.id = id
        customerSubject.onNext(customer)
    }

    fun updateZipAndCity(zipCode: String, city: String) {
        customer.defaultZip = zipCode
        customer.defaultCity = city
        customerSubject.onNext(customer)
    }

    fun updateEmail(emailAddress: String) {
        customer.emailAddress = emailAddress
        customerSubject.onNext(customer)
    }
}
