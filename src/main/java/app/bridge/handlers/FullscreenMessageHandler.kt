/*
 * Handles the four fullscreen actions that move, replace, restore or overlay a web view. Each
 * message passes three checks in turn: a message queue is present, the sender is the expected one,
 * and the transition is valid for the current fullscreen state. The first failed check logs an
 * error and replies with a Response message whose success is "false". When all checks pass, handle
 * picks one of four open methods from the fullscreen state, and each of them calls
 * moveToFullscreen. Only the off and on-as-background paths change activeSender, by binding or
 * clearing it. handle itself sends a reply only on rejection.
 */
package app.bridge.handlers

import app.core.getAnalyticsManager
import app.core.getApiFeaturesManager
import app.core.getAssetsController
import app.core.getConfigManager
import app.core.getDebugManager
import app.core.getExperimentsManager
import app.core.getOptionsController
import app.core.getPermissionsController
import app.core.logError
import app.core.DebugManager
import app.core.analytics.AnalyticsManager
import app.messaging.FullscreenContext
import app.messaging.MessageHandler
import app.messaging.NativeMessageController
import d.n.a.d.a.h.experiments.ExperimentsManager
import app.fullscreen.dialog.FullscreenState
import app.messaging.permissions.PermissionsController
import app.sdk.webview.features.ApiFeaturesManager
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import sdk.component.SdkComponent
import sdk.component2.ServiceComponent
import sdk.config.manager.ConfigManager

/**
 * Open, so subclasses can override how replies are built and how each state forwards its message.
 */
internal open class FullscreenMessageHandler :
    MessageHandler, SdkComponent {

    /**
     * parentComponent reads and writes go through this single delegate instance.
     */
    private val parentComponentDelegate = WeakRefDelegate<SdkComponent?>()

    override var parentComponent by parentComponentDelegate

    /**
     * Each component getter has no backing field and calls the matching app.core lookup on every
     * read, so it returns whatever that lookup gives at the time.
     */
    override val analyticsManager: AnalyticsManager
        get() = getAnalyticsManager()

    override val apiFeaturesManager: ApiFeaturesManager
        get() = getApiFeaturesManager()

    override val assetsController: ServiceComponent
        get() = getAssetsController()

    override val configManager: ConfigManager
        get() = getConfigManager()

    override val debugManager: DebugManager
        get() = getDebugManager()

    override val experimentsManager: ExperimentsManager
        get() = getExperimentsManager()

    override val optionsController: FullscreenContext
        get() = getOptionsController()

    override val permissionsController: PermissionsController
        get() = getPermissionsController()

    /**
     * These are the same four actions that sendResponse maps to reply names, so a message that
     * passed canHandle never reaches that mapping's null branch.
     */
    override fun canHandle(message: WebViewMessage) =
        when (message.action) {
            "fullscreenMoveWebView",
            "fullscreenReplaceWebView",
            "fullscreenReplaceOverlay",
            "fullscreenRestoreWebView",
                -> true
            else -> false
        }

    override fun handle(
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController
    ) {
        // The checks run in a fixed order. Any failure returns at once, so the later checks and
        // the state dispatch never run for that message.
        if (nativeFunctionsController.messageQueueRef.get() == null) {
            logError(this, "Missing message queue controller for fullscreen.")
            sendResponse(false, message, nativeFunctionsController)
            return
        }

        // Only accept messages from the component that created the fullscreen
        if (!nativeFunctionsController.isFromExpectedSender(message)) {
            logError(this, "Moving fullscreen message was sent from a different component than the creator.")
            sendResponse(false, message, nativeFunctionsController)
            return
        }

        // Check if the transition is valid in the current fullscreen state
        if (!nativeFunctionsController.isFullscreenTransitionValid(message)) {
            // The log text names both the action and the current state, for example
            // fullscreenReplaceOverlay together with FULLSCREEN_OFF.
            val errorMsg =
                "Invalid moving fullscreen message with action ${message.action} was sent when fullscreen is in state" +
                    " ${nativeFunctionsController.fullscreenController.state}."
            logError(this, errorMsg)

            sendResponse(false, message, nativeFunctionsController)
            return
        }

        // The state is read again here, after validation. There is one branch for each listed
        // state, and they differ only in what happens to activeSender before moveToFullscreen.
        when (nativeFunctionsController.fullscreenController.state) {
            // From the off state, the message's sender is stored as the active sender before
            // forwarding.
            FullscreenState.FULLSCREEN_OFF ->
                bindSenderAndForward(message, nativeFunctionsController)
            FullscreenState.FULLSCREEN_ON ->
                forwardToController(message, nativeFunctionsController)
            FullscreenState.FULLSCREEN_BACKGROUND ->
                relayMessage(message, nativeFunctionsController)
            // From on-as-background, the active sender is cleared before forwarding.
            FullscreenState.FULLSCREEN_ON_AS_BACKGROUND -> {
                clearSenderAndForward(message, nativeFunctionsController)
            }
        }
    }

    /**
     * Sends the response to a fullscreen action with the given success value.
     * Override this function to change the response that is sent.
     */
    open fun sendResponse(success: Boolean, message: WebViewMessage, nativeFunctionsController: NativeMessageController) {
        // The reply name is the request action plus a Response suffix, so fullscreenMoveWebView
        // becomes fullscreenMoveWebViewResponse. Any other action maps to null, and nothing is
        // sent.
        val action = when (message.action) {
            "fullscreenMoveWebView" -> "fullscreenMoveWebViewResponse"
            "fullscreenReplaceWebView" -> "fullscreenReplaceWebViewResponse"
            "fullscreenReplaceOverlay" -> "fullscreenReplaceOverlayResponse"
            "fullscreenRestoreWebView" -> "fullscreenRestoreWebViewResponse"
            else -> null
        }

        action?.let {
            // The reply travels from the native sender back to the original sender, carries the
            // request's messageId, and holds success as the string "true" or "false".
            val fullscreenResponse = WebViewMessage(
                action,
                nativeFunctionsController.nativeSender,
                message.sender,
                message.messageId,
                mapOf("success" to success.toString())
            )

            nativeFunctionsController.sendMessage(fullscreenResponse)
        }
    }

    /**
     * This is used for FULLSCREEN_ON and forwards the message unchanged. relayMessage does the
     * same for FULLSCREEN_BACKGROUND, so a subclass can change either state alone.
     */
    open fun forwardToController(message: WebViewMessage, nativeFunctionsController: NativeMessageController) {
        nativeFunctionsController.moveToFullscreen(message)
    }

    open fun relayMessage(message: WebViewMessage, nativeFunctionsController: NativeMessageController) {
        nativeFunctionsController.moveToFullscreen(message)
    }

    open fun bindSenderAndForward(message: WebViewMessage, nativeFunctionsController: NativeMessageController) {
        // Bind the sender of this message to the fullscreen controller
        nativeFunctionsController.fullscreenController.activeSender = message.sender

        // The sender is assigned first, so activeSender is already set when moveToFullscreen runs.
        nativeFunctionsController.moveToFullscreen(message)
    }

    open fun clearSenderAndForward(message: WebViewMessage, nativeFunctionsController: NativeMessageController) {
        // This mirrors bindSenderAndForward: the reset to null happens before the move.
        nativeFunctionsController.fullscreenController.activeSender = null
        nativeFunctionsController.moveToFullscreen(message)
    }
}
