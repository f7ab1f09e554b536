/*
 * Stores the customer id in preferences under "customer_id" and pushes each new value through a
 * BehaviorSubject seeded from the stored one.
 */
package app.locale

import app.permission.primer.CustomerIdPreferences
import io.reactivex.subjects.BehaviorSubject

/**
 * This repository emits customer id whenever its value is changed
 */
class CustomerIdRepository constructor(
    private val customerIdPreferencesStore: CustomerIdPreferences
) {
    private var customerIdSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(
        customerIdPreferencesStore.getStringOrDefault(CUSTOMER_ID_KEY, "") ?: ""
    )

    fun getCustomerId(): String {
        // Reads preferences directly rather than the subject; an absent value becomes an empty
        // string.
        return customerIdPreferencesStore.getStringOrDefault(CUSTOMER_ID_KEY, "") ?: ""
    }

    fun setCustomerId(customerId: String) {
        customerIdSubject.onNext(customerId)
        customerIdPreferencesStore.putString(CUSTOMER_ID_KEY, customerId, true)
    }

    companion object {
        private const val CUSTOMER_ID_KEY = "customer_id"
    }
}
