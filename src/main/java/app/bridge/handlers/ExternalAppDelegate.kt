/*
 * Answers two web-view actions: one starts an ACTION_VIEW intent for a url and replies whether the
 * launch succeeded, the other asks the package manager whether any activity resolves the url and
 * replies "available", "uncertain" or "unavailable". canHandle admits only these two actions and
 * handle branches on them. Every reply is built by sendOpenResponse or sendAvailabilityResponse,
 * which address it back to the request's sender under the request's messageId through the
 * controller. Failed opens also emit analytics events, while successful ones emit an
 * OPEN_EXTERNAL_APP event.
 */
package app.bridge.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.bridge.payload.ExternalAppPayload
import app.config.AppContext
import app.core.analytics.EventType
import app.core.checkAppSupport
import app.core.createAnalyticsEvent
import app.core.logError
import app.core.sendAnalyticsEvent
import app.core.startAnalyticsEvent
import app.messaging.MessageHandler
import app.messaging.NativeMessageController
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.communication.h.a_2
import sdk.component.SdkComponent

/**
 * A [MessageHandler] that launches external apps and tells whether an external app can handle a url.
 */
internal class ExternalAppDelegate : MessageHandler, SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate()

    /**
     * Overrides [MessageHandler.canHandle]
     * Returns true if the given [WebViewMessage] is of type "openExternalApp" or "testExternalApp"
     *
     * @param message The received [WebViewMessage]
     * @return True if the given [WebViewMessage] is of type "openExternalApp" or "testExternalApp"
     */
    override fun canHandle(message: WebViewMessage): Boolean {
        val action = message.action
        // Any other action is rejected here, and if handle still receives one it falls to the
        // empty else branch and nothing is sent.
        return action == "openExternalApp" || action == "testExternalApp"
    }

    /**
     * Overrides [MessageHandler.handle]
     * Handle the message
     *
     * @param message The received [WebViewMessage]
     * @param nativeFunctionsController The [NativeMessageController] that sends the response
     */
    override fun handle(
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController,
    ) {
        when (message.action) {
            "openExternalApp" -> {
                // When no url string comes back from the params, the reply reports failure and
                // carries the literal "unknown" as its url.
                val url = a_2.z(message.params)
                if (url == null) {
                    sendOpenResponse(false, "unknown", message, nativeFunctionsController)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // The activity is started from the application context rather than from an
                    // Activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val context = AppContext.application
                    // Without an application context nothing is launched, and the reply is a
                    // failure that still carries the real url.
                    if (context != null) {
                        try {
                            context.startActivity(intent)
                            // The success reply goes out as soon as startActivity returns. The
                            // analytics event is recorded only afterwards.
                            sendOpenResponse(true, url, message, nativeFunctionsController)
                            val event = startAnalyticsEvent(EventType.OPEN_EXTERNAL_APP)
                            event.addPayload(ExternalAppPayload(url))
                            sendAnalyticsEvent(event)
                        } catch (faEx: ActivityNotFoundException) {
                            // This path yields two analytics events: this
                            // "externalActivityNotFound" one, and the
                            // "failedToResolveFullscreenUrl" one that sendOpenResponse adds for
                            // every failed open.
                            val event = createAnalyticsEvent(
                                "externalActivityNotFound",
                                "ActivityNotFoundException was thrown when trying to resolve $url in fullscreen load url",
                            )
                            event.withWebViewMessage(message)
                            event.withExtra("url" to url)
                            sendAnalyticsEvent(event)
                            sendOpenResponse(false, url, message, nativeFunctionsController)
                        }
                    } else {
                        sendOpenResponse(false, url, message, nativeFunctionsController)
                    }
                }
            }
            "testExternalApp" -> {
                val url = a_2.z(message.params)
                if (url == null) {
                    sendAvailabilityResponse("uncertain", "unknown", message, nativeFunctionsController)
                } else {
                    var context = AppContext.application
                    if (context != null) {
                        try {
                            val packageManager = context.packageManager
                            if (packageManager == null) {
                                logError("ExternalAppDelegate testExternalApp: Lost the application context")
                            } else {
                                // The result of checkAppSupport only matters when the intent query
                                // finds no activity.
                                val hasCustomSchemes = checkAppSupport(context)
                                val resolveIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                val resolves = packageManager.queryIntentActivities(resolveIntent, 0)
                                // For example, a query that returns 2 activities gives
                                // "available". An empty result with checkAppSupport true gives
                                // "uncertain", and an empty result with checkAppSupport false
                                // gives "unavailable".
                                val verdict = if (resolves.size > 0) {
                                    "available"
                                } else if (hasCustomSchemes) {
                                    "uncertain"
                                } else {
                                    "unavailable"
                                }
                                sendAvailabilityResponse(verdict, url, message, nativeFunctionsController)
                            }
                        } catch (ignored: Throwable) {
                            // Any throwable while querying, including one thrown from
                            // checkAppSupport, is reported as "uncertain" rather than as a
                            // failure.
                            sendAvailabilityResponse("uncertain", url, message, nativeFunctionsController)
                        }
                        // Returning here makes the "uncertain" reply below apply only when the
                        // application context is null.
                        return
                    }
                    sendAvailabilityResponse("uncertain", url, message, nativeFunctionsController)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The success flag is sent as the strings "true" or "false", not as a boolean, because params
     * is a map of strings.
     */
    fun sendOpenResponse(
        success: Boolean,
        url: String,
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController,
    ) {
        val sender: String = nativeFunctionsController.nativeSender
        val receiver: String = message.sender
        val id = message.messageId
        val responseMessage = WebViewMessage(
            action = "openExternalAppResponse",
            sender = sender,
            receiver = receiver,
            messageId = id,
            params = mapOf(
                "success" to if (success) "true" else "false",
                "url" to url,
            ),
        )
        // On failure, the analytics event is attached to the outgoing response rather than to the
        // incoming request, and it is recorded before the response is sent.
        if (!success) {
            val event = createAnalyticsEvent(
                "failedToResolveFullscreenUrl",
                "Failed to resolve $url when overriding fullscreen url loading",
            )
            event.withWebViewMessage(responseMessage)
            event.withExtra("url" to url)
            sendAnalyticsEvent(event)
        }
        nativeFunctionsController.sendMessage(responseMessage)
    }

    /**
     * The available value is passed through unchanged, so callers decide between "available",
     * "uncertain" and "unavailable".
     */
    fun sendAvailabilityResponse(
        available: String,
        url: String,
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController,
    ) {
        val sender: String = nativeFunctionsController.nativeSender
        val receiver = message.sender
        val id = message.messageId
        val responseMessage = WebViewMessage(
            action = "testExternalAppResponse",
            sender = sender,
            receiver = receiver,
            messageId = id,
            params = mapOf(
                "available" to available,
                "url" to url,
            ),
        )
        nativeFunctionsController.sendMessage(responseMessage)
    }
}
