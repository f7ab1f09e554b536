package d.a.p3.payment.card

import d.a.p3.payment.PaymentMethod

object CardPaymentMethod : PaymentMethod {
    /**
     * CreditCardProfileConverter always sets this method on the profiles it builds.
     */
    override val id: Int = 1
    override val name: String? = "CARD"
}
