/*
 * Store reward card method singleton with id 32 and a null name; WfccRewardProfileItemMapper
 * matches it by type.
 */
package d.a.p3.payment.card

import d.a.p3.payment.PaymentMethod

object WfccRewardPaymentMethod : PaymentMethod {
    override val id: Int = 32
    override val name: String? = null
}
