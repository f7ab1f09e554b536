// Stand-in for the Klarna Mobile SDK's KlarnaPaymentView (package
// com.klarna.mobile.sdk), not served here: the SDK is published only on Klarna's own repository,
// not on Maven Central. Only what the app uses: the view type its listeners and hosts refer to,
// and the controller whose web view analytics reads, whose listeners the Klarna screen registers and
// whose messages it sends. A payment provider's SDK is a billing service: this stand-in answers every
// authorization and finalization as declined, and nothing here approves a payment.
package com.klarna.mobile.sdk.api.payments

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebView
import android.widget.FrameLayout
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import d.n.a.d.b.e.a_2 as PaymentViewCallback
import d.n.a.d.b.e.b as PaymentViewError
import d.n.a.d.a.d.a_2 as LoadStage
import java.lang.ref.WeakReference

/**
 * The SDK's payment widget; the app holds it, receives it back in listener callbacks and sends its
 * actions (initialize, load, authorize, finalize) for a payment method category.
 */
open class KlarnaPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The SDK's controller behind the view, which owns its web view; none runs here. */
    open val paymentSDKController: PaymentSDKController? get() = null

    /** The controller of this view's listeners and messages (the SDK names it a). */
    val a = PaymentSDKController(null, this)

    /** The payment method category the view shows. */
    var category: String? = null

    /** The stage the view reached, with the values it was reached with. */
    fun d(
        loadStage: LoadStage,
        sessionData: String? = null,
        autoFinalize: Boolean? = null,
        clientToken: String? = null,
        customerTokenString: String? = null,
        merchantId: String? = null
    ) {
        Log.i("KlarnaPaymentView", "stage $loadStage (session data ${sessionData != null}, auto finalize $autoFinalize, merchant $merchantId)")
    }

    /** An action asked of a view without a category: an error to its listeners. */
    fun e(action: String) {
        a.d(this, PaymentViewError("InvalidCategoryError", "No payment method category for $action.", false, action, null))
    }
}

/**
 * The SDK's controller of one payment view: its listeners, and the messages the view sends. The
 * web page behind the messages does not run here, so the controller answers each action itself:
 * initialize and load succeed, authorization and finalization are declined.
 */
open class PaymentSDKController(open val webView: WebView?, private val view: KlarnaPaymentView? = null) {
    private val listeners = mutableListOf<PaymentViewCallback>()

    /** The payment form's web view inside the payment view (the SDK names it k), hidden until the view initialized. */
    val k: WebView by lazy { WebView(view!!.context).also { it.visibility = android.view.View.GONE; view.addView(it) } }

    /** The listeners held weakly (the SDK's callback holder). */
    val x = CallbackHolder()

    /** The listeners, to be changed while holding the list's lock. */
    fun f(): MutableList<PaymentViewCallback> = listeners

    /** Sends a message of the view and answers it to the listeners. */
    fun e(message: WebViewMessage) {
        val view = view ?: return
        for (listener in synchronized(listeners) { listeners.toList() }) {
            when (message.params["actionType"]) {
                "initialize" -> listener.d(view)
                "load" -> listener.a(view)
                "authorize" -> listener.b(view, false, null)
                "finalize" -> listener.f(view, false, null, false)
            }
        }
    }

    /** Reports an error of the view to its listeners. */
    fun d(view: KlarnaPaymentView, error: PaymentViewError) {
        for (listener in synchronized(listeners) { listeners.toList() }) listener.c(view, error)
    }

    class CallbackHolder {
        val c_4 = mutableSetOf<WeakCallback>()

        /** The callback's weak entry; entries of the same callback are equal. */
        fun a_2(callback: PaymentViewCallback) = WeakCallback(callback)
    }

    class WeakCallback(callback: PaymentViewCallback) : WeakReference<PaymentViewCallback>(callback) {
        private val hash = System.identityHashCode(callback)

        override fun equals(other: Any?) = other is WeakCallback && other.get() === get()

        override fun hashCode() = hash
    }
}
