/*
 * Contract for deleting a payment profile by id, signalling only completion or error.
 */
package app.calmetia.repository

import io.reactivex.Completable

interface PaymentProfileDeleter {
    fun deleteProfile(paymentProfileId: String): Completable
}
