/*
 * Implements PaymentSessionCreator by copying the input's fields in order into a
 * CreatePaymentSessionApi request and mapping the emitted response to a PaymentSession.
 */
package app.payment.mappers

import com.eldaza.calmetia.paymentsession.CreatePaymentSessionApi
import io.reactivex.Single

class CreatePaymentSessionGateway(private val createPaymentSessionApi: CreatePaymentSessionApi) : PaymentSessionCreator {
    override fun createPaymentSession(input: PaymentSessionCreator.Input): Single<PaymentSession> {
        return createPaymentSessionApi
            .createPaymentSession(CreatePaymentSessionApi.Request(
                input.orderId,
                input.amount,
                input.currency,
                input.customerId,
                input.useDefaultPaymentProfile
            ))
            .map(PaymentSessionMapper(this))
    }
}
