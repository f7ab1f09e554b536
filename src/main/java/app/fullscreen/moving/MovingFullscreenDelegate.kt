/*
 * Routes fullscreen bridge messages from a web view through a dialog-based fullscreen flow,
 * choosing each step from the fullscreen controller's current state rather than from the message
 * action. Height updates are handled first and on their own. Every other message must pass three
 * checks before routing: the message queue controller must be present, the sender must be the
 * expected one, and the state transition must be valid. In the Default state, a screenshot of the
 * web view is pinned into the payment view. In the Fullscreen state, the dialog is built and
 * shown. In the Overlay state, the web view goes back into the payment view and the screenshot
 * becomes the dialog content. In the Restored state, the dialog is dismissed. These handlers share
 * the controller's placement, dialog, dialogParams and dialogHeight, and each one sends exactly
 * one response.
 */
package app.fullscreen.moving

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.ViewGroup
import app.bridge.handlers.FullscreenMessageHandler
import app.core.createErrorEvent
import app.core.createEvent
import app.core.detachFromParent
import app.core.logError
import app.core.logWarning
import app.core.sendEvent
import app.core.analytics.EventType
import app.fullscreen.dialog.FullscreenState
import app.fullscreen.dialog.ScreenshotView
import app.messaging.NativeMessageController
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.communication.params.getHeight
import kotlin.math.roundToInt

/**
 * A [FullscreenMessageHandler] for moving fullscreen messages.
 *
 * It is responsible for validating and routing messages according to the current
 * [FullscreenState], handling fullscreen display, overlay transitions, and webview restoration.
 */
class MovingFullscreenDelegate : FullscreenMessageHandler() {
    /**
     * Accepts five actions. Acceptance only means the message reaches handle; for every action
     * except heightChanged, the branch taken there depends on the controller state, not on the
     * action.
     */
    override fun canHandle(message: WebViewMessage): Boolean {
        return message.action in listOf(
            "fullscreenReplaceOverlay",
            "fullscreenRestoreWebView",
            "fullscreenReplaceWebView",
            "heightChanged",
            "fullscreenMoveWebView",
        )
    }

    override fun handle(
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController,
    ) {
        // Height changes skip the queue, sender and state checks, and no response is sent for
        // them.
        if (message.action == "heightChanged") {
            // When the params carry no height, nothing changes and the method still returns below.
            getHeight(message.params)?.toFloat()?.let { height ->
                nativeFunctionsController.fullscreenController.apply {
                    try {
                        // Convert to pixels; fall back to wrap content when taller than the payment view
                        dialogHeight = (height * Resources.getSystem().displayMetrics.density).roundToInt() + 10
                        paymentComponents?.paymentView?.let { paymentView ->
                            if ((dialogHeight ?: 0) > paymentView.height) {
                                dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                        // Only the Gone state resizes the web view right away. In other states the
                        // value is just stored, and relayMessage applies it when the web view
                        // returns to the payment view.
                        if (state == FullscreenState.Gone) {
                            paymentComponents?.getWebView()?.let { webView ->
                                webView.layoutParams = webView.layoutParams?.also {
                                    it.height = dialogHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        }
                    } catch (error: Throwable) {
                        val errorMessage =
                            "Failed to change height to $height in moving fullscreen. Error: ${error.message}"
                        logError(this, errorMessage)
                        sendEvent(
                            createErrorEvent(
                                "failedToChangeHeight",
                                errorMessage,
                            ).withCategory(paymentComponents?.paymentView).withWebView(
                                paymentComponents?.getWebView(),
                            ),
                        )
                    }
                }
            }
            return
        }

        // The reference can yield null; in that case the message is rejected with a false response
        // before any state is touched.
        val messageQueueController =
            nativeFunctionsController.messageQueueRef.get()
        if (messageQueueController == null) {
            logError(this, "Missing message queue controller for fullscreen.")
            sendResponse(false, message, nativeFunctionsController)
            return
        }
        if (nativeFunctionsController.isFromExpectedSender(message).not()) {
            logWarning(
                this,
                "MovingFullscreenDelegate handleMessage: checkFullscreenMessageSource failed",
            )
            sendResponse(false, message, nativeFunctionsController)
            return
        }

        if (nativeFunctionsController.isFullscreenTransitionValid(message).not()) {
            logWarning(
                this,
                "MovingFullscreenDelegate handleMessage: checkFullscreenMessageState failed",
            )
            sendResponse(false, message, nativeFunctionsController)
            return
        }

        // The state read here is the one held before the chosen handler calls moveToFullscreen.
        // Any state not listed falls through with no action and no response.
        when (nativeFunctionsController.fullscreenController.state) {
            FullscreenState.Default -> {
                bindSenderAndForward(message, nativeFunctionsController)
            }
            FullscreenState.Fullscreen -> {
                forwardToController(message, nativeFunctionsController)
            }

            FullscreenState.Overlay -> {
                relayMessage(message, nativeFunctionsController)
            }

            FullscreenState.Restored -> {
                clearSenderAndForward(message, nativeFunctionsController)
            }

            else -> {}
        }
    }

    override fun forwardToController(
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController,
    ) {
        // Builds the fullscreen dialog and shows it in the Activity that hosts the payment view.
        // The outcome is reported both as an analytics event and as the response.
        val controller = nativeFunctionsController
        controller.moveToFullscreen(message)
        var showSuccessful =
            with(controller.fullscreenController) {
                try {
                    dialogParams = createFullscreenDialog()
                    // A null result is reported, but the code carries on, so the later show step
                    // then yields false and sends a second error event.
                    if (dialogParams == null) {
                        logError(this, "Failed to create fullscreen webview")
                        sendEvent(
                            createErrorEvent(
                                "failedToCreateFullscreenDialog",
                                "PaymentView or WebView is null",
                            ).withCategory(paymentComponents?.paymentView).withWebView(
                                paymentComponents?.getWebView(),
                            ),
                        )
                    }
                    // Walk the wrapper chain to find the hosting activity
                    var context: Context? = paymentComponents?.paymentView?.context
                    var hostActivity: Activity? = null
                    // Unwraps nested ContextWrappers until an Activity is found. The loop stops
                    // when a wrapper returns itself as its base, which would otherwise spin
                    // forever, or when the context is no longer a wrapper. In both of those cases
                    // hostActivity stays null.
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            hostActivity = context
                            break
                        }
                        val baseContext = context.baseContext
                        if (context == baseContext) {
                            break
                        }
                        context = baseContext
                    }
                    val success =
                        hostActivity?.let { activity ->
                            dialogParams?.run {
                                // If showNowIn reports true, success is whether the dialog is
                                // actually showing; otherwise success is the result of showIn. A
                                // missing activity or missing dialogParams yields false.
                                if (showNowIn(activity, "MovingFullscreen")) {
                                    isDialogShowing()
                                } else {
                                    showIn(activity, "MovingFullscreen")
                                }
                            }
                        } ?: false
                    if (success.not()) {
                        sendEvent(
                            createErrorEvent(
                                "failedToShowFullscreenDialog",
                                "The dialog may have been successfully created but is not showing",
                            ).withCategory(paymentComponents?.paymentView).withWebView(paymentComponents?.getWebView()),
                        )
                    }
                    success
                } catch (error: Throwable) {
                    sendEvent(
                        createErrorEvent(
                            "failedToMoveWebView",
                            "Failed to perform moveVebView in moving fullscreen. Error: ${error.message}",
                        ).withCategory(paymentComponents?.paymentView).withWebView(paymentComponents?.getWebView()),
                    )
                    false
                }
            }
        // The shown event is sent only on success, while the response always carries the result,
        // true or false.
        if (showSuccessful) {
            sendEvent(createEvent(EventType.MOVING_FULLSCREEN_DIALOG_SHOWN).withWebViewMessage(message))
        }

        sendResponse(showSuccessful, message, controller)
    }

    override fun relayMessage(
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController,
    ) {
        val controller = nativeFunctionsController
        // Returns the web view from the dialog to the payment view, and leaves the stored
        // screenshot view as the dialog's content.
        controller.moveToFullscreen(message)
        val success =
            try {
                with(controller.fullscreenController) {
                    val paymentView = paymentComponents?.paymentView
                    if (paymentView != null) {
                        val webView = paymentComponents?.getWebView()
                        if (webView != null) {
                            // The screenshot view must leave its current parent before it can
                            // become the dialog's content view, because Android rejects adding a
                            // view that already has a parent.
                            dialog?.detachFromParent()
                            dialog?.run {
                                // The bitmap is recaptured with a null source before the view is
                                // placed in the dialog.
                                captureBitmap(null)
                                dialogParams?.getDialog()?.setContentView(this)
                            }
                            // Detaching first allows the web view to be added to the payment view.
                            // removeAllViews then leaves the web view as the payment view's only
                            // child.
                            webView.detachFromParent()
                            paymentView.removeAllViews()
                            paymentView.addView(webView)
                            webView.layoutParams = webView.layoutParams?.also {
                                // Uses the height stored by a heightChanged message, or fills the
                                // parent when no height has been stored.
                                it.height = dialogHeight ?: ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            true
                        } else {
                            sendEvent(
                                createErrorEvent(
                                    "failedToReplaceOverlay",
                                    "WebView reference is null",
                                ).withCategory(paymentView),
                            )
                            false
                        }
                    } else {
                        sendEvent(
                            createErrorEvent(
                                "failedToReplaceOverlay",
                                "PaymentView reference is null",
                            ).withWebView(paymentComponents?.getWebView()),
                        )
                        false
                    }
                }
            } catch (error: Throwable) {
                with(controller.fullscreenController) {
                    sendEvent(
                        createErrorEvent(
                            "failedToReplaceOverlay",
                            "Failed perform replaceOverlay in moving fullscreen. Error: ${error.message}",
                        ).withCategory(
                            paymentComponents?.paymentView,
                        ).withWebView(paymentComponents?.getWebView()),
                    )
                }
                false
            }
        sendResponse(success, message, controller)
    }

    override fun bindSenderAndForward(
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController,
    ) {
        val controller = nativeFunctionsController
        // Records the sender as the placement before moving on. clearSenderAndForward resets it to
        // null.
        controller.fullscreenController.placement = message.sender
        controller.moveToFullscreen(message)
        val success =
            with(controller.fullscreenController) {
                try {
                    val paymentView = paymentComponents?.paymentView
                    if (paymentView != null) {
                        val webView = paymentComponents?.getWebView()
                        if (webView != null) {
                            // Covers the web view with a captured screenshot inside the payment
                            // view. The screenshot view is stored as the controller's dialog so
                            // that relayMessage can later move it into the dialog.
                            val screenshotView =
                                ScreenshotView(paymentView.context).apply {
                                    captureBitmap(webView)
                                }
                            dialog = screenshotView
                            paymentView.addView(screenshotView)
                            // Success requires the web view to have layout params. The height is
                            // changed on the existing params object, and no new params are
                            // assigned.
                            webView.layoutParams?.let {
                                it.height = ViewGroup.LayoutParams.MATCH_PARENT
                                true
                            } ?: false
                        } else {
                            // Unlike relayMessage, a missing web view or payment view here returns
                            // false without sending an error event.
                            false
                        }
                    } else {
                        false
                    }
                } catch (error: Throwable) {
                    // The error event includes both the exception message and its cause.
                    sendEvent(
                        createErrorEvent(
                            "failedToAddScreenshotToPaymentView",
                            "${error.message} caused by: ${error.cause}",
                        ).withCategory(
                            paymentComponents?.paymentView,
                        ).withWebView(paymentComponents?.getWebView()),
                    )
                    false
                }
            }
        sendResponse(success, message, controller)
    }

    override fun clearSenderAndForward(
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController,
    ) {
        val controller = nativeFunctionsController
        // Clears the stored placement and dismisses the fullscreen dialog, but only if it is
        // currently showing.
        controller.fullscreenController.placement = null
        controller.moveToFullscreen(message)
        val success =
            controller.fullscreenController.run {
                dialogParams?.takeIf { it.isDialogShowing() }?.let {
                    it.dismiss()
                    // Dropping dialogParams means the next Fullscreen pass builds a fresh dialog
                    // through createFullscreenDialog.
                    dialogParams = null
                    true
                }
                    ?: run {
                        sendEvent(
                            createErrorEvent(
                                "failedToRestoreWebView",
                                if (dialogParams == null) {
                                    "Fullscreen dialog is null"
                                } else {
                                    "Fullscreen dialog is not showing"
                                },
                            ).withCategory(paymentComponents?.paymentView).withWebView(
                                paymentComponents?.getWebView(),
                            ),
                        )
                        false
                    }
            }
        sendResponse(success, message, controller)
    }
}
