package d.a.p3.n.reserved

import d.a.p3.payment.PaymentMethod

/**
 * Reserves a payment method id.
 */
object ReservedPaymentMethod48 : PaymentMethod {
    /**
     * Holds id 48 with a null name so the id stays taken.
     */
    override val id = 48

    override val name: String? = null
}
