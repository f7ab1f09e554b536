/*
 * Builds payment session objects from the network module's Retrofit instance. It provides a
 * session creator backed by CreatePaymentSessionApi, and a presenter whose confirm client wraps
 * ConfirmPaymentSessionApi. Presenter assembly is handed to PaymentSessionModule.
 */
package app.paymentsession.di

import app.payments.res.ScreenTracker
import d.a.calmetia.di.NetworkModule
import app.payment.mappers.ConfirmPaymentSessionClient
import app.payment.mappers.CreatePaymentSessionGateway
import app.payment.mappers.PaymentSessionCreator
import app.payment.mappers.PaymentSessionView
import com.eldaza.calmetia.paymentsession.ConfirmPaymentSessionApi
import com.eldaza.calmetia.paymentsession.CreatePaymentSessionApi

class PaymentSessionComponent(
    private val paymentSessionModule: PaymentSessionModule,
    private val networkModule: NetworkModule
) {
    fun providePaymentSessionCreator(): PaymentSessionCreator {
        val retrofit = networkModule.retrofit
        // Each call creates a new Retrofit service proxy, and nothing is cached here.
        val api = retrofit.create(CreatePaymentSessionApi::class.java)
        return CreatePaymentSessionGateway(api)
    }

    fun providePaymentSession(
        paymentSessionId: String,
        screenTracker: ScreenTracker
    ): PaymentSessionView {
        val retrofit = networkModule.retrofit
        val api = retrofit.create(ConfirmPaymentSessionApi::class.java)
        // The screen tracker is only forwarded, and the module uses it for 3DS analytics.
        return paymentSessionModule.createPaymentSessionPresenter(
            paymentSessionId,
            ConfirmPaymentSessionClient(api),
            screenTracker
        )
    }
}
