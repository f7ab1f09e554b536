package d.a.p3.n.reserved

import d.a.p3.payment.PaymentMethod

/**
 * Reserves a payment method id.
 */
object ReservedPaymentMethod46 : PaymentMethod {
    /**
     * Holds id 46 with a null name so the id stays taken.
     */
    override val id = 46

    override val name: String? = null
}
