/*
 * Bundles weak references to a payment view and a WebView plus an optional listener list; the
 * getters return null once a reference is cleared or unset.
 */
package app.messaging

import android.webkit.WebView
import app.payment.callback2.PaymentViewListener
import app.payment.view.PaymentViewBase
import java.lang.ref.WeakReference

internal data class PaymentComponents(
    var paymentViewRef: WeakReference<PaymentViewBase>? = null,
    var webViewRef: WeakReference<WebView>? = null,
    var callbacks: List<PaymentViewListener>? = null,
) {
    val webView: WebView?
        get() = webViewRef?.get()

    val paymentView: PaymentViewBase?
        get() = paymentViewRef?.get()
}
