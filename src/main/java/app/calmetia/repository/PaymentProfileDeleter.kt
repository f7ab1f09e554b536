package app.calmetia.repository

import io.reactivex.Completable as b

/**
 * Deletion of a saved payment profile, identified by its profile id.
 */
interface PaymentProfileDeleter {
    fun deleteProfile(paymentProfileId: String): b
}
