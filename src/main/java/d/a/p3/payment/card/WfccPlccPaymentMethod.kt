package d.a.p3.payment.card

import d.a.p3.payment.PaymentMethod

/**
 * Private label store card.
 */
object WfccPlccPaymentMethod : PaymentMethod {
    override val id: Int = 50
    /**
     * WfccPlccProfileItemMapper matches this object by type, not by name.
     */
    override val name: String? = null
}
