// Stand-in for the Klarna Mobile SDK's KlarnaPaymentView (the app names the SDK's packages
// com.selviren.mobile.sdk), not served here: the SDK is published only on Klarna's own repository,
// not on Maven Central. Only what the app uses: the view type its listeners and hosts refer to,
// and the controller whose web view analytics reads.
package com.selviren.mobile.sdk.api.payments

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * The SDK's payment widget; the app only holds it and receives it back in listener callbacks.
 */
open class KlarnaPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The SDK's controller behind the view, which owns its web view; none runs here. */
    open val paymentSDKController: PaymentSDKController? get() = null
}

/** The SDK's controller of one payment view; the app reads only its web view. */
open class PaymentSDKController(open val webView: WebView?)
