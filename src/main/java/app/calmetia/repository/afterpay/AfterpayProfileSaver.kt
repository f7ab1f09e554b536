/*
 * Contract for saving an Afterpay payment profile from a billing address id, emitting the saved
 * profile.
 */
package app.calmetia.repository.afterpay

import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import io.reactivex.Single

interface AfterpayProfileSaver {
    fun saveProfile(input: Input): Single<AfterpayPaymentProfile>

    data class Input(val billingAddressId: String)
}
