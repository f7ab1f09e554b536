/*
 * Store Mastercard method singleton with a null name, matched by WfccMastercardProfileItemMapper.
 */
package d.a.p3.payment.card

import d.a.p3.payment.PaymentMethod

object WfccMastercardPaymentMethod : PaymentMethod {
    override val id: Int = 51
    override val name: String? = null
}
