/*
 * Payment method singleton with id 39 and no name; none of the mappers here matches it.
 */
package d.a.p3.payment.card

import d.a.p3.payment.PaymentMethod

object OtherPaymentMethod : PaymentMethod {
    override val id: Int = 39
    override val name: String? = null
}
