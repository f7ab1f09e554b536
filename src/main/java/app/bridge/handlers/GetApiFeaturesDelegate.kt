package app.bridge.handlers

import app.core.createAnalyticsEvent
import app.core.logError
import app.core.sendAnalyticsEvent
import app.messaging.MessageHandler
import app.messaging.NativeMessageController
import app.util.JsonUtils
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import sdk.component.SdkComponent

/**
 * A [MessageHandler] that sends the api features of the webview.
 */
internal class GetApiFeaturesDelegate : MessageHandler, SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate()

    /**
     * Overrides [MessageHandler.canHandle].
     * Returns true if the given [WebViewMessage] is of type "getApiFeatures".
     *
     * @param message The received [WebViewMessage]
     * @return true if the given [WebViewMessage] is of type "getApiFeatures"
     */
    override fun canHandle(message: WebViewMessage): Boolean {
        val action = message.action
        return action == "getApiFeatures"
    }

    /**
     * Overrides [MessageHandler.handle].
     * Sends a [WebViewMessage] containing the api features as json
     *
     * @param message The received [WebViewMessage]
     * @param nativeFunctionsController The [NativeMessageController] that sends the response
     */
    override fun handle(
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController,
    ) {
        val action = message.action
        if (action != "getApiFeatures") {
            return
        }

        apiFeaturesManager?.let { apiFeaturesManager ->
            try {
                val sender = nativeFunctionsController.nativeSender
                val receiver = message.sender
                val id = message.messageId
                val params = mapOf("features" to JsonUtils.toJson(apiFeaturesManager.features))
                val responseMessage = WebViewMessage(
                    action = "getApiFeaturesResponse",
                    sender = sender,
                    receiver = receiver,
                    messageId = id,
                    params = params,
                )
                nativeFunctionsController.sendMessage(responseMessage)
            } catch (throwable: Throwable) {
                val errorMessage = "Failed to send getApiFeaturesResponse message, exception: {${throwable.message}}"
                apiFeaturesManager.logError(errorMessage)
                apiFeaturesManager.sendAnalyticsEvent(
                    apiFeaturesManager.createAnalyticsEvent("failedToRespondToGetApiFeatures", errorMessage),
                )
            }
        }
    }
}
