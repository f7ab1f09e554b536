/*
 * Assembles a ThreeDSPresenter for one payment session, taking the 3DS handler factory from the
 * Stripe module and both schedulers from the network module.
 */
package app.paymentsession.di

import app.payments.res.ScreenTracker
import d.a.calmetia.di.NetworkModule
import d.a.calmetia.di.StripeModule
import app.payment.mappers.PaymentSessionConfirmer
import app.payment.mappers.PaymentSessionView
import app.payment.mappers.ThreeDSPresenter
import app.payment.threeds.result.ThreeDSAnalytics

class PaymentSessionModule(
    private val networkModule: NetworkModule,
    private val stripeModule: StripeModule
) {

    fun createPaymentSessionPresenter(
        paymentSessionId: String,
        confirmPaymentSession: PaymentSessionConfirmer,
        screenTracker: ScreenTracker
    ): PaymentSessionView {
        // Each call builds a new presenter with its own disposables and event, and the screen
        // tracker reaches it only through ThreeDSAnalytics.
        return ThreeDSPresenter(
            paymentSessionId,
            confirmPaymentSession,
            stripeModule.createThreeDSHandler(ThreeDSAnalytics(screenTracker)),
            networkModule.mainThread,
            networkModule.networkThread
        )
    }
}
