/*
 * Handler contract: NativeMessageController calls handle on every registered handler whose
 * canHandle returns true.
 */
package app.messaging

import com.klarna.mobile.sdk.core.communication.WebViewMessage

internal interface MessageHandler {
    fun canHandle(message: WebViewMessage): Boolean

    fun handle(message: WebViewMessage, controller: NativeMessageController)
}
