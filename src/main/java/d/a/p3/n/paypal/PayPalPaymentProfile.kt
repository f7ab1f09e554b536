/*
 * Saved PayPal profile holding its id and email; its payment method is PayPalPaymentMethod.
 */
package d.a.p3.n.paypal

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile

data class PayPalPaymentProfile(val profileId: String, val emailAddress: String) :
    PaymentProfile {

    override val paymentMethod: PaymentMethod = PayPalPaymentMethod
}
