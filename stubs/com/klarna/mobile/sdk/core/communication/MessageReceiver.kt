// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.communication

/**
 * A native party that the message queue delivers messages to. [b] handles a message addressed to
 * it and tells whether it was handled; [d] is the name it is registered under.
 */
interface MessageReceiver {
    fun b(message: WebViewMessage): Boolean

    fun d(): String
}
