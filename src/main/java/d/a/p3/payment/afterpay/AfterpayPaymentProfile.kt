/*
 * Afterpay profile keyed by a profile id; its payment method is always the Afterpay singleton.
 */
package d.a.p3.payment.afterpay

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile

data class AfterpayPaymentProfile(
    val profileId: String,
) : PaymentProfile {
    override val paymentMethod: PaymentMethod = AfterpayPaymentMethod
}
