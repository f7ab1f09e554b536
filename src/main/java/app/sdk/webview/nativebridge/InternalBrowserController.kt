/*
 * Turns internal browser actions into reply messages for the web view message that opened the
 * browser. That triggering message is held in currentMessage, and each handled action sends a
 * response back to its sender with the same messageId, then dispatches a close-browser analytics
 * event. When no message is stored, only an error is logged. Actions arrive through
 * ActionObserver, and the controller shares one lazily created InternalBrowserObservable held in
 * that class's companion field.
 */
package app.sdk.webview.nativebridge

import android.util.Log
import app.bridge.payload.AnalyticsCause
import app.core.analytics.EventType
import app.core.analyticsEventBuilder
import app.core.dispatchEvent
import app.core.logError
import app.messaging.NativeMessageController
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import sdk.component.SdkComponent

internal class InternalBrowserController(
    nativeFunctionsController: NativeMessageController
): ActionObserver, SdkComponent {
    override var parentComponent: SdkComponent? by WeakRefDelegate(nativeFunctionsController)
    private val nativeFunctions = nativeFunctionsController
    var currentMessage: WebViewMessage? = null
    var pendingAction: String? = null
    /**
     * Reuses the companion instance or creates and stores one, so every controller built here
     * refers to the same publisher.
     */
    internal val browserObservable = InternalBrowserObservable.instance ?: InternalBrowserObservable().also {
        InternalBrowserObservable.instance = it
    }

    override fun onAction(action: String, source: String?) {
        // A null source is reported as "other" in every response and analytics payload.
        val cause = source ?: "other"
        // Analytics variant is "3ds" for a 3-D Secure message, otherwise the highest enabled
        // internal-browser feature version, defaulting to 1; with versions 1 and 2 enabled this
        // gives "internal-v2".
        val variant = if (currentMessage?.action == "show3DSecure") {
            "3ds"
        } else {
            val version = apiFeaturesManager?.getHighestEnabledVersion("internal-browser") ?: 1
            "internal-v$version"
        }
        // "completed" is answered only for a 3-D Secure message; for any other message it matches
        // no branch and nothing is sent.
        if (action == "completed" && currentMessage?.action == "show3DSecure") {
            currentMessage?.apply {
                nativeFunctions.sendMessage(WebViewMessage(
                    "completed3DSecure",
                    nativeFunctions.nativeSender,
                    sender,
                    messageId,
                    mapOf("cause" to cause)
                ))
                dispatchEvent(
                    analyticsEventBuilder(EventType.CLOSE_INTERNAL_BROWSER)
                        .addPayload(AnalyticsCause(variant, cause))
                )
                Log.d("InternalBrowserControl", "3DSecure Completed. Status: $source")
            } ?: logError("Can't send 3DSecure response because missing message that triggered Internal Browser to open.")
        } else if (action == "hideOnUrl") {
            currentMessage?.apply {
                nativeFunctions.sendMessage(WebViewMessage(
                    "hideOnUrlInternalBrowser",
                    nativeFunctions.nativeSender,
                    sender,
                    messageId,
                    mapOf("cause" to cause)
                ))
                dispatchEvent(
                    analyticsEventBuilder(EventType.CLOSE_INTERNAL_BROWSER)
                        .addPayload(AnalyticsCause(variant, cause))
                )
                Log.d("InternalBrowserControl", "Internal Browser hidden on url: $source")
            } ?: logError("Can't send Internal Browser hide on url response because missing message that triggered Internal Browser to open.")
        } else if (action == "com.selviren.checkout.browser.BROWSER_CLOSED") {
            // Cleared before the null check, so a close drops the pending action even when no
            // triggering message is stored.
            pendingAction = null
            currentMessage?.apply {
                nativeFunctions.sendMessage(WebViewMessage(
                    "hideInternalBrowserResponse",
                    nativeFunctions.nativeSender,
                    sender,
                    messageId,
                    mapOf(
                        "success" to true.toString(),
                        "source" to (source ?: "other")
                    )
                ))
                Log.d("InternalBrowserControl", "Internal Browser closed by source: $source")
                dispatchEvent(
                    analyticsEventBuilder(EventType.CLOSE_INTERNAL_BROWSER)
                        .addPayload(AnalyticsCause(variant, cause))
                )
            } ?: logError("Can't send Internal Browser hide internal browser response because missing message that triggered Internal Browser to open.")
        }
    }
}
