/*
 * Adapts callbacks from a KlarnaPaymentView into the KlarnaCallbacks interface, which
 * KlarnaInteractor implements. Authorization results branch on the success flag and on whether a
 * token came back. The load path sends a load message built here when the view has a category.
 */
package d.a.h.klarna

import android.view.View
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView
import com.klarna.mobile.sdk.core.communication.WebViewMessage

class KlarnaViewListener(private val interactor: KlarnaCallbacks): d.n.a.d.b.e.a_2 {

    interface KlarnaCallbacks {
        fun notifyReady()
        fun authorize(authToken : String)
        fun authorizationFailed()
        fun handleError(error: d.n.a.d.b.e.b)
        fun finalizeView()
        fun missingToken()
    }

    override fun a(view: KlarnaPaymentView) {
        interactor.notifyReady()
    }

    /**
     * Success with a token authorizes, success without one reports a missing token, and any
     * failure reports a failed authorization.
     */
    override fun b(view: KlarnaPaymentView, success: Boolean, authToken: String?) {
        if (success) {
            if (authToken != null) {
                interactor.authorize(authToken)
            } else {
                interactor.missingToken()
            }
        } else {
            interactor.authorizationFailed()
        }
    }

    override fun c(view: KlarnaPaymentView, error: d.n.a.d.b.e.b) {
        interactor.handleError(error)
    }

    // Shows the web view and sends the load message for the view's category directly
    override fun d(view: KlarnaPaymentView) {
        view.a.k.visibility = View.VISIBLE
        val paymentMethodCategories = view.category
        if (paymentMethodCategories != null) {
            // sessionData and sessionDataString are sent as the text null, not as a Kotlin null.
            val message = WebViewMessage(
                "actionToComponent",
                "Native",
                "KlarnaPaymentsWrapper",
                WebViewMessage.a(),
                mapOf("actionType" to "load",
                        "paymentMethodCategories" to paymentMethodCategories,
                        "sessionData" to "null",
                        "sessionDataString" to "null")
            )
            view.a.e(message)
            view.d(d.n.a.d.a.d.a_2.Load)
        } else {
            // Without a category, the message built above is skipped and only the view's e is
            // called with load.
            view.e("load")
        }
    }

    override fun e(view: KlarnaPaymentView, success: Boolean, authToken: String?) {
    }

    /**
     * Same branches as b, except that a failure with finalized equal to true asks for the view to
     * be finalized, while false or null counts as a failed authorization.
     */
    override fun f(view: KlarnaPaymentView, success: Boolean, authToken: String?, finalized: Boolean?) {
        if (success) {
            if (authToken != null) {
                interactor.authorize(authToken)
            } else {
                interactor.missingToken()
            }
        } else {
            if (finalized == true) {
                interactor.finalizeView()
            } else {
                interactor.authorizationFailed()
            }
        }
    }

    override fun g(view: KlarnaPaymentView, signedIn: Boolean) {

    }
}
