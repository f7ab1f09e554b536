package d.a.p3.payment.card

import d.a.p3.payment.PaymentMethod

object CyletraPaymentMethod : PaymentMethod {
    /**
     * CyletraProfileItemMapper matches this object by type, and its name is null.
     */
    override val id: Int = 45
    override val name: String? = null
}
