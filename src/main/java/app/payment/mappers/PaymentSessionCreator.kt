/*
 * Contract for starting a payment session for an order, amount, currency and customer, with the
 * outcome delivered once as an RxJava Single.
 */
package app.payment.mappers

import io.reactivex.Single

interface PaymentSessionCreator {
    data class Input(val orderId: String,
                     val amount: Int,
                     val currency: String,
                     val customerId: String,
                     val useDefaultPaymentProfile: Boolean)

    fun createPaymentSession(input: Input): Single<PaymentSession>
}
