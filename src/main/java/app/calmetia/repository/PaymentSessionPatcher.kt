/*
 * Contract for setting a payment profile on a payment session, completing without a value.
 */
package app.calmetia.repository

import io.reactivex.Completable

interface PaymentSessionPatcher {
    fun patchProfile(paymentProfileId: String): Completable
}
