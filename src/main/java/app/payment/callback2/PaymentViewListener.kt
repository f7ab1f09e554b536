/*
 * Callbacks a host implements to follow a KlarnaPaymentView's lifecycle. Every method receives the
 * view it concerns, so one listener can serve several views, and errors arrive typed as
 * PaymentError.
 */
package app.payment.callback2

import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView

interface PaymentViewListener {
    fun onViewInitialized(klarnaView: KlarnaPaymentView)
    fun onLoadResult(klarnaView: KlarnaPaymentView, loaded: Boolean, message: String)
    fun onError(klarnaView: KlarnaPaymentView, error: PaymentError)
    fun onFinished(klarnaView: KlarnaPaymentView)
    fun onAuthorized(klarnaView: KlarnaPaymentView, state: Boolean, changed: String)
    fun onFinalized(klarnaView: KlarnaPaymentView, state: Boolean, changed: String, finalized: Boolean?)
    fun onSignedIn(klarnaView: KlarnaPaymentView, loaded: Boolean)
}
