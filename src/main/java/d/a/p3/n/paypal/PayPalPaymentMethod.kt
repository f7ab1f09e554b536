/*
 * Singleton PayPal payment method with fixed id 55 and name PAYPAL.
 */
package d.a.p3.n.paypal

import d.a.p3.payment.PaymentMethod

object PayPalPaymentMethod : PaymentMethod {

    override val id: Int = 55

    override val name: String? = "PAYPAL"
}
