// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.webview

import com.klarna.mobile.sdk.core.communication.WebViewMessage

/**
 * A message that crossed the JavaScript bridge of a web view: the bridge action, the name of the
 * receiving bridge object, and the message it carried, if any.
 */
data class WebViewBridgeMessage(
    val action: String?,
    val receiverName: String?,
    val message: WebViewMessage?
)
