package app.calmetia.repository

import l2.b.b

/**
 * Attaches a payment profile to a payment session.
 */
interface PaymentSessionPatcher {
    fun patchProfile(paymentProfileId: String): b
}
