package app.calmetia.repository.afterpay

import l2.b.b

/**
 * Marks an existing payment profile as the selected one.
 */
interface AfterpayProfileSelector {
    fun selectProfile(paymentProfileId: String): b
}
