/*
 * Card profile data shared by several card mappers, which tell card kinds apart only by the
 * paymentMethod field.
 */
package d.a.p3.payment.card

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile

data class CreditCardPaymentProfile(
    val tokenId: String?,
    val creditCardTypeId: Int,
    val cardHolderName: String,
    val lastFour: String,
    override val paymentMethod: PaymentMethod,
) : PaymentProfile
