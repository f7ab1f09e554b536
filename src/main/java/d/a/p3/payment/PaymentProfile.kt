/*
 * A saved payment profile, which exposes the payment method it belongs to.
 */
package d.a.p3.payment

interface PaymentProfile {
    val paymentMethod: PaymentMethod
}
