package d.a.p3.n.reserved

import com.app.paykit.payment.PaymentMethod

/**
 * Reserves a payment method id.
 */
object ReservedPaymentMethod49 : PaymentMethod {
    /**
     * Holds id 49 with a null name so the id stays taken.
     */
    override val id = 49

    override val name: String? = null
}
