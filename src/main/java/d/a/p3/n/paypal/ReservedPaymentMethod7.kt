package d.a.p3.n.paypal

import d.a.p3.payment.PaymentMethod

/**
 * Reserves a payment method id.
 */
object ReservedPaymentMethod7 : PaymentMethod {
    /**
     * Holds id 7 with a null name so the id stays taken.
     */
    override val id = 7

    override val name: String? = null
}
