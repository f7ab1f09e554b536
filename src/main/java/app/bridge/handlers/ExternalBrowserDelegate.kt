package app.bridge.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import app.config.AppContext
import app.core.createAnalyticsEvent
import app.core.logError
import app.core.sendAnalyticsEvent
import app.messaging.MessageHandler
import app.messaging.NativeMessageController
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.communication.h.a_2
import java.net.URISyntaxException
import sdk.component.SdkComponent

/**
 * A [MessageHandler] that opens external browser to url
 */
internal class ExternalBrowserDelegate : MessageHandler, SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate()

    /**
     * Overrides [MessageHandler.canHandle]
     * Returns true if the given [WebViewMessage] is of type "openExternalBrowser"
     *
     * @param message The received [WebViewMessage]
     * @return True if the given [WebViewMessage] is of type "openExternalBrowser"
     */
    override fun canHandle(message: WebViewMessage): Boolean {
        return message.action == "openExternalBrowser"
    }

    /**
     * Overrides [MessageHandler.handle]
     *
     * @param message The received [WebViewMessage]
     * @param nativeFunctionsController The [NativeMessageController] that delivered the message
     */
    override fun handle(
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController,
    ) {
        // This mirrors canHandle, so any other action is logged and dropped.
        if (message.action != "openExternalBrowser") {
            logError("ExternalBrowserDelegate handleMessage: Can only handle \"openExternalBrowser\" message")
            return
        }

        // A missing url ends handling with only a log entry, and the web view gets no answer.
        val urlStr = a_2.z(message.params)
        if (urlStr == null) {
            logError("ExternalBrowserDelegate handleMessage: Incorrect or missing url")
            return
        } else {
            val url = if (urlStr.contains("://")) urlStr else "https://" + urlStr
            // matches() requires the whole string to fit the pattern, not just a substring of it.
            if (!Patterns.WEB_URL.matcher(url).matches()) {
                logError("ExternalBrowserDelegate handleMessage: An invalid url was provided")
                return
            }
            val urlAsUri: Uri

            try {
                urlAsUri = Uri.parse(url)
            } catch (e: Throwable) {
                logError("Failed to parse url, exception: ${e.message}")
                return
            }

            // The overlay controller serves as the receiver for the logging and analytics calls in
            // the catch blocks below. If AppContext.application is null, nothing is launched and
            // nothing is logged.
            val context = nativeFunctionsController.overlayController
            context.let {
                AppContext.application?.let { application ->
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, urlAsUri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // A new-task flag is required because the start comes from the application
                        // context rather than from an Activity.
                        application.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val error =
                            "ActivityNotFoundException was thrown when trying to resolve url for external browser. error: ${e.message}"
                        context.logError("$error\nurl: $urlAsUri")
                        val event = context.createAnalyticsEvent("externalActivityNotFound", error)
                        event.withExtras(mapOf("url" to urlAsUri.toString()))
                        context.sendAnalyticsEvent(event)
                    } catch (e: URISyntaxException) {
                        val error =
                            "URISyntaxException was thrown when trying to resolve url for external browser. error: ${e.message}"
                        context.logError("$error\nurl: $urlAsUri")
                        val event = context.createAnalyticsEvent("externalBrowserUriSyntaxException", error)
                        event.withExtras(mapOf("url" to urlAsUri.toString()))
                        context.sendAnalyticsEvent(event)
                    } catch (throwable: Throwable) {
                        // Any other throwable is only logged, without an analytics event.
                        context.logError("Failed to open external activity when trying to resolve url ($urlAsUri) for external browser. error: ${throwable.message}")
                    }
                }
            }
        }
    }
}
