/*
 * Contract for selecting an existing Afterpay payment profile by its id.
 */
package app.calmetia.repository.afterpay

import io.reactivex.Completable

interface AfterpayProfileSelector {
    fun selectProfile(paymentProfileId: String): Completable
}
