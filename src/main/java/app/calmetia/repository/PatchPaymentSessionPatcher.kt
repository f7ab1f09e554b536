/*
 * Attaches a payment profile to the payment session fixed at construction by sending a patch
 * request through the API.
 */
package app.calmetia.repository

import com.eldaza.calmetia.paymentmethods.apis.PatchPaymentSessionApi
import io.reactivex.Completable

internal class PatchPaymentSessionPatcher(private val patchPaymentSessionApi: com.eldaza.calmetia.paymentmethods.apis.PatchPaymentSessionApi, private val paymentSessionId: String) :
    PaymentSessionPatcher {

    override fun patchProfile(paymentProfileId: String): Completable {
        // The raw id is wrapped in the API's PaymentProfileId body before the call.
        val paymentProfile = PatchPaymentSessionApi.PaymentProfileId(paymentProfileId)
        return patchPaymentSessionApi.patchPaymentProfile(paymentProfile, paymentSessionId)
    }
}
