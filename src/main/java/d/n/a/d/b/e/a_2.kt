// Part of the payments SDK's stand-in (the shrunk d.n.a package): a payment provider's SDK is a billing service, so
// the stand-in's payment view answers every authorization and finalization as declined (nothing approves a payment).
package d.n.a.d.b.e

import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView

/**
 * A listener of a payment view, as the Klarna screen's listener (KlarnaViewListener) implements it: loaded, authorized,
 * error, initialized, reauthorized, finalized and signed in.
 */
interface a_2 {
    fun a(view: KlarnaPaymentView)
    fun b(view: KlarnaPaymentView, success: Boolean, authToken: String?)
    fun c(view: KlarnaPaymentView, error: b)
    fun d(view: KlarnaPaymentView)
    fun e(view: KlarnaPaymentView, success: Boolean, authToken: String?)
    fun f(view: KlarnaPaymentView, success: Boolean, authToken: String?, finalized: Boolean?)
    fun g(view: KlarnaPaymentView, signedIn: Boolean)
}
