/*
 * Routes native messages between a WebView message queue and registered handlers, and drives
 * fullscreen and internal-browser presentation. Construction registers the controller with the
 * queue under the sender "Native" and then sends a handshake through sendMessage; incoming
 * messages arrive in b, which runs every handler whose canHandle accepts them. Fullscreen work
 * shares fullscreenController.state: isFullscreenTransitionValid checks an action against it, and
 * moveToFullscreen advances it one step around the cycle Gone, ReplacedWebView,
 * PresentingFullscreen, ReplacedOverlay. The queue and WebView state controller are reached only
 * through weak references, and a missing queue or missing handler produces an error event rather
 * than an exception.
 */
package app.messaging

import android.content.Context
import android.content.Intent
import app.bridge.payload.ErrorCause
import app.config.AppContext
import app.core.analytics.EventType
import app.core.component.Integration
import app.core.logDebug
import app.core.logWarning
import app.core.newErrorEvent
import app.core.newEventBuilder
import app.core.sendEvent
import app.fullscreen.dialog.FullscreenAnimator
import app.fullscreen.dialog.FullscreenDialogManager
import app.fullscreen.dialog.FullscreenState
import sdk.prefs.SharedPrefsHolder
import app.sdk.webview.nativebridge.InternalBrowserController
import app.sdk.webview.nativebridge.SdkComponentProxy
import app.util.LocaleHelper
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.communication.MessageQueueController
import com.klarna.mobile.sdk.core.communication.MessageReceiver
import com.klarna.mobile.sdk.core.communication.h.failureUrl
import com.klarna.mobile.sdk.core.communication.h.hideOnFailure
import com.klarna.mobile.sdk.core.communication.h.hideOnSuccess
import com.klarna.mobile.sdk.core.communication.h.hideOnUrls
import com.klarna.mobile.sdk.core.communication.h.url
import com.klarna.mobile.sdk.core.communication.h.successUrl
import com.klarna.mobile.sdk.core.communication.h.uri as uriParam
import com.klarna.mobile.sdk.core.natives.browser.ui.InternalBrowserActivity
import com.klarna.mobile.sdk.core.webview.SdkWebView
import com.klarna.mobile.sdk.core.webview.WebViewRegistry
import com.klarna.mobile.sdk.core.webview.WebViewRole
import com.klarna.mobile.sdk.core.webview.WebViewStateController
import com.klarna.mobile.sdk.core.webview.intercept.SeparateFullscreenWebViewClient
import java.lang.ref.WeakReference
import sdk.component.SdkComponent

internal class NativeMessageController(
    messageQueueController: WeakReference<MessageQueueController>,
    webViewStateController: WeakReference<WebViewStateController>
) : MessageReceiver, SdkComponent {

    /**
     * Sender name used both when registering with the queue and as the sender of the handshake
     * message.
     */
    val nativeSender: String = "Native"

    /**
     * Returned by d() as this receiver's source name.
     */
    val nativeSourceName: String = "Native"

    /**
     * Only paymentView is read here, to tag error events; it is null until a caller fills the weak
     * references in.
     */
    var components: PaymentComponents = PaymentComponents()

    /**
     * Starts empty; b() consults handlers in insertion order, so handlers must be added before
     * messages arrive or those messages count as unhandled.
     */
    val messageHandlers: MutableList<MessageHandler> = mutableListOf()

    /**
     * Weak, so once the queue is collected, sendMessage sends nothing and only reports a
     * missingMessageQueueController event.
     */
    var messageQueueRef: WeakReference<MessageQueueController> = messageQueueController

    override var parentComponent: SdkComponent? by WeakRefDelegate()

    /**
     * Null until showSeparateFullscreen completes successfully; each successful call replaces the
     * previous presenter.
     */
    var fullscreenPresenter: FullscreenAnimator? = null
    /**
     * These three collaborators receive this controller while it is still being constructed,
     * before the init block runs.
     */
    val fullscreenController = FullscreenDialogManager(this)
    val internalBrowserController = InternalBrowserController(this)
    val overlayController = SdkComponentProxy(this)

    /**
     * Weak; if cleared, showSeparateFullscreen creates the web view but never attaches a client or
     * presenter.
     */
    var webViewStateRef: WeakReference<WebViewStateController> = webViewStateController
    val sessionController: SharedPrefsHolder = SharedPrefsHolder()
    /**
     * showSeparateFullscreen reads its owned and unowned web views and stores the new fullscreen
     * wrapper as primaryWebView.
     */
    val webViewHolder = WebViewRefs()

    /**
     * Property initializers run in declaration order before this block, so components and
     * messageQueueRef are already set; moving this block above them would read uninitialized
     * fields.
     */
    init {
        // The fallback runs when the weak reference is empty or when the call's result is null.
        messageQueueRef.get()?.a(this, nativeSender) ?: run {
            logWarning("Message queue shouldn't be null")
            sendEvent(
                this,
                newErrorEvent(
                    category = this,
                    name = "missingMessageQueueController",
                    message = "Message queue shouldn't be null"
                )
                    .withCategory(components.paymentView)
            )
        }
        // Sent after registration; with a cleared queue, construction emits two
        // missingMessageQueueController events, one from the block above and one from sendMessage.
        handshake()
    }

    fun sendMessage(message: WebViewMessage) {
        // Passes this controller along with the message; when the queue is gone the message is
        // dropped, and the error event carries it.
        messageQueueRef.get()?.b(message, this)
            ?: run {
                logWarning("Message queue shouldn't be null")
                sendEvent(
                    this,
                    newErrorEvent(
                        category = this,
                        name = "missingMessageQueueController",
                        message = "Message queue shouldn't be null"
                    )
                        .withCategory(components.paymentView)
                        .withWebViewMessage(message)
                )
            }
    }

    private fun handshake() {
        // Handshake carries the "Native" sender, two empty strings and no params.
        val message = WebViewMessage(
            "handshake",
            nativeSender,
            "",
            "",
            emptyMap()
        )
        sendMessage(message)
    }

    /**
     * Used to check whether the message sender is expected or not.
     */
    fun isFromExpectedSender(message: WebViewMessage): Boolean {
        // With no placement set, any sender is accepted; otherwise the sender must equal it
        // exactly, e.g. placement "a1" and sender "a2" gives false.
        val expectedSender = fullscreenController.placement
        val sender = message.sender
        val isFromRightWebViewId = if (expectedSender != null) {
            sender == expectedSender
        } else true
        if (!isFromRightWebViewId) {
            return false
        }
        return true
    }

    // region b
    /**
     * Callback for receiving native messages from WebView.
     *
     * @return Boolean indicating if the message has been handled.
     */
    override fun b(message: WebViewMessage): Boolean {
        // Every handler whose canHandle returns true runs, not just the first; two matching
        // handlers both handle the same message, in list order.
        var handled = false

        messageHandlers.forEach { handler ->
            if (handler.canHandle(message)) {
                handler.handle(message, this)
                handled = true
            }

        }
        // Reached when the list is empty or no handler matched; the warning and error event name
        // the action.
        if (!handled) {
            logWarning("Unhandled message with action ${message.action}")
            sendEvent(
                this,
                newErrorEvent(
                    category = this,
                    name = "failedToFindHandlerForAction",
                    message = "Unhandled message with action ${message.action}"
                )
                    .withWebViewMessage(message)
            )

        }
        return handled
    }

    override fun d(): String = nativeSourceName

    // endregion

    // region FULLSCREEN TRANSITION VALIDATION

    fun isFullscreenTransitionValid(message: WebViewMessage): Boolean {
        // Each action is valid only from its predecessor state: ReplaceWebView from Gone,
        // MoveWebView from ReplacedWebView, ReplaceOverlay from PresentingFullscreen,
        // RestoreWebView from ReplacedOverlay.
        val currentState = fullscreenController.state
        return when (message.action) {
            "fullscreenReplaceOverlay" -> {
                currentState == FullscreenState.PresentingFullscreen
            }
            "fullscreenRestoreWebView" -> {
                currentState == FullscreenState.ReplacedOverlay
            }
            "fullscreenReplaceWebView" -> {
                currentState == FullscreenState.Gone
            }
            "fullscreenMoveWebView" -> {
                currentState == FullscreenState.ReplacedWebView
            }
            else -> {
                // Only unknown actions send this event; a known action in the wrong state just
                // returns false without reporting.
                sendEvent(
                    fullscreenController,
                    newErrorEvent(
                        category = fullscreenController,
                        name = "incorrectMovingFullscreenTransition",
                        message = "Received an incorrect moving fullscreen action (${message.action})"
                    )
                        .withWebViewMessage(message)
                )

                fullscreenController.logDebug("Invalid action ${message.action} during current state $currentState")

                false
            }
        }
    }

    fun moveToFullscreen(message: WebViewMessage?) {
        // Advances one step whatever the message says, with no check here; validity is decided
        // only by isFullscreenTransitionValid.
        val currentState = fullscreenController.state

        // Being a when expression, it must cover every state, so a new FullscreenState value needs
        // a branch here.
        val newState = when (currentState) {
            FullscreenState.Gone -> FullscreenState.ReplacedWebView
            FullscreenState.ReplacedWebView -> FullscreenState.PresentingFullscreen
            FullscreenState.PresentingFullscreen -> FullscreenState.ReplacedOverlay
            FullscreenState.ReplacedOverlay -> FullscreenState.Gone
        }

        // Must run before the assignment below, because the payload reads the current state as the
        // old one; from ReplacedWebView it records ReplacedWebView then PresentingFullscreen. The
        // message may be null.
        sendEvent(
            fullscreenController,
            newEventBuilder(fullscreenController, EventType.MOVING_FULLSCREEN)
                .addPayload(ErrorCause(fullscreenController.state.name, newState.name))
                .withWebViewMessage(message)
        )

        fullscreenController.state = newState
    }
    // endregion

    // region INTERNAL BROWSER HANDLER

    /**
     * Opens the Internal Browser with the URL taken from the message's params.
     */
    fun openInternalBrowser(message: WebViewMessage) {
        // Catches any Throwable, including failures from startActivity, and reports it as an error
        // event carrying the message and the error text.
        try {
            // The observer and current message are set before launching, and they stay set even
            // when no application context is available and nothing starts.
            internalBrowserController.browserObservable.addObserver(internalBrowserController, false)
            internalBrowserController.currentMessage = message

            // When AppContext.application is null, no activity is started and no event is sent.
            AppContext.application?.let {
                val showBrowserIntent = Intent(it, InternalBrowserActivity::class.java).apply {
                    // Falls back to url() when uriParam() is null.
                    val uri =
                        message.params.uriParam()
                            ?: message.params.url()
                    // True only for show3DSecure with a non-empty url(); a null url() counts as empty.
                    val is3dSecure =
                        message.action == "show3DSecure" && message.params.url()
                            .orEmpty()
                            .isNotEmpty()

                    // The uri is inserted into a one-field JSON string by plain templating; if
                    // both params are null, the template writes the text null.
                    putExtra("url_data", "{\"uri\":\"$uri\"}")
                    // For example, action show3DSecure with url "" gives false, and any other
                    // action gives false whatever the url.
                    putExtra("3dSecure", is3dSecure)
                    putExtra("successUrl", message.params.successUrl())
                    putExtra("failureUrl", message.params.failureUrl())
                    putExtra("hideOnSuccess", message.params.hideOnSuccess())
                    putExtra("hideOnFailure", message.params.hideOnFailure())
                    putExtra("hideOnUrls", message.params.hideOnUrls())

                    // NEW_TASK is required by Android when starting an activity from a
                    // non-activity context such as the application; REORDER_TO_FRONT brings an
                    // existing browser activity forward instead of stacking another.
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                it.startActivity(showBrowserIntent)
            }
        } catch (e: Throwable) {
            sendEvent(
                internalBrowserController,
                newErrorEvent(
                    category = internalBrowserController,
                    name = "internalBrowserUriSyntaxException",
                    message = "Failed to open internal browser with message:\n$message\nError: ${e.message}"
                )
                    .withWebViewMessage(message)
            )
        }

    }
    // endregion

    fun showSeparateFullscreen() {
        // Falls back to LocaleHelper.logger when optionsController or its integration is null.
        val integration = optionsController?.integration ?: LocaleHelper.logger
        val isFullscreenWebViewIntegration = integration is Integration.Web
        val hasWebView: Boolean
        val parentContext: Context?
        if (integration == null) {
            hasWebView = webViewHolder.primaryUnownedWebViews.isNotEmpty()
            parentContext = webViewHolder.getUnownedContext()
        } else if (isFullscreenWebViewIntegration) {
            hasWebView = webViewHolder.primaryOwnedWebView.isNotEmpty()
            parentContext = webViewHolder.getOwnedContext()
        } else {
            hasWebView = false
            parentContext = null
        }
        // Reports the missing parent web view and stops before any web view is created.
        if (!hasWebView) {
            sendEvent(
                this,
                newErrorEvent(
                    category = this,
                    name = "failedToShowSeparateFullscreen",
                    message = "Missing parent web view to show separate fullscreen dialog from"
                )
                    .withCategory(components.paymentView)
            )
            return
        }
        // A null context here ends the call silently, with no event, even though a web view was
        // found.
        if (parentContext != null) {
            val webView = SdkWebView(parentContext, optionsController?.integration)
            // runCatching discards any failure, so a throwing registration leaves
            // fullscreenPresenter and primaryWebView unchanged without reporting.
            runCatching {
                // Nothing further happens if the state controller is gone or returns no wrapper
                // for the FULLSCREEN role.
                webViewStateRef.get()?.let { stateController ->
                    stateController.a(webView, WebViewRole.FULLSCREEN)?.let { wrapper ->
                        webView.webViewClient = SeparateFullscreenWebViewClient(this@NativeMessageController, wrapper, parentContext)
                        // The id returned by the registry for this wrapper is what the
                        // FullscreenAnimator is built with.
                        val webViewId = WebViewRegistry.d.a().a(wrapper)
                        // Replaces the holder's primary web view with a weak reference to the new
                        // fullscreen wrapper.
                        webViewHolder.primaryWebView = WeakReference(wrapper)
                        val presenter = FullscreenAnimator(this@NativeMessageController, webViewId)
                        fullscreenPresenter = presenter
                        // Parent is set after construction, so the presenter is linked back to
                        // this controller before it is stored for later use.
                        presenter.parentComponent = this@NativeMessageController
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Fixed list of two feature-name strings, available without an instance.
         */
        val featureNames: List<String> = listOf(
            "experiments",
            "api-features"
        )
    }
}
