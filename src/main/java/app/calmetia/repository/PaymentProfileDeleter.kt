package app.calmetia.repository

import l2.b.b

/**
 * Deletion of a saved payment profile, identified by its profile id.
 */
interface PaymentProfileDeleter {
    fun deleteProfile(paymentProfileId: String): b
}
