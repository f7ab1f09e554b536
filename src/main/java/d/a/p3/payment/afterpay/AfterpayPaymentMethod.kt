/*
 * Afterpay payment method singleton with a fixed id and the name AFTERPAY.
 */
package d.a.p3.payment.afterpay

import d.a.p3.payment.PaymentMethod

object AfterpayPaymentMethod : PaymentMethod {
    override val id: Int = 56
    override val name: String? = "AFTERPAY"
}
