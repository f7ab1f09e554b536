/*
 * Builds a web-based payment view and acts as its own root `SdkComponent`, creating concrete
 * managers instead of taking them from a parent. Property initializers run first in declaration
 * order and create the `WebView` and the message delegates. Then `init` fetches assets, sends
 * analytics events, registers the web view, shares a `PaymentComponents` object with the message
 * and fullscreen controllers, and attaches the delegates. If the `WebView` has no parent yet,
 * `init` adds it to the payment view and loads a local wrapper page. Afterwards,
 * `handleWebViewMessage` marks a message's action PENDING before forwarding it. `setActionState`
 * records each action's state and reports a repeated pending request, and `notifyError` passes
 * errors to `resultListeners`.
 */
package app.fullscreen.moving

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import app.bridge.handlers.ClientInfoHandler
import app.bridge.handlers.ExternalAppDelegate
import app.bridge.handlers.ExternalBrowserDelegate
import app.bridge.handlers.GetApiFeaturesDelegate
import app.bridge.handlers.LoggingMessageHandler
import app.bridge.handlers.MerchantEventHandler
import app.bridge.handlers.PaymentMessageHandler
import app.bridge.handlers.SeparateFullscreenDelegate
import app.bridge.handlers.ServiceHandler
import app.bridge.handlers.SetExperimentsDelegate
import app.bridge.handlers.SharedStorageHandler
import app.bridge.payload.BrandDataManager
import app.config.ConfigUrl
import app.config.AppContext
import app.core.DebugManager
import app.core.analytics.AnalyticLogger
import app.core.analytics.AnalyticsManager
import app.core.analytics.EventType
import app.core.component.WebViewManager
import app.core.createEventBuilder
import app.core.formatActionName
import app.core.getAssetFetcher
import app.core.logError
import app.core.sendAnalyticsEvent
import app.messaging.FullscreenContext
import app.messaging.PaymentComponents
import d.n.a.d.a.h.experiments.ExperimentsManager
import app.messaging.permissions.PermissionsController
import app.payment.action.PaymentAction
import app.payment.callback2.PaymentError
import app.payment.callback2.PaymentViewListener
import app.payment.view.PaymentViewBase
import app.sdk.webview.features.ApiFeaturesManager
import app.settings.SdkSettings
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.communication.h.a_2
import com.klarna.mobile.sdk.core.webview.e
import com.klarna.mobile.sdk.core.webview.i
import com.klarna.mobile.sdk.core.webview.j
import com.klarna.mobile.sdk.core.webview.intercept.b
import com.klarna.mobile.sdk.core.webview.intercept.c
import sdk.assets.AssetLoaderListener
import sdk.component2.ServiceComponent
import sdk.component.SdkComponent
import sdk.config.manager.ConfigManager
import brasavo.BrasaVo
import sdk.network.HttpClientHolder
import java.io.File
import java.lang.ref.WeakReference

class PaymentViewController(
    paymentView: PaymentViewBase,
    resourceEndpoint: ConfigUrl
) : SdkComponent {
    private var initialized = false
    /**
     * The analytics logger uses the client from `HttpClientHolder`, so every controller shares one
     * `OkHttpClient`.
     */
    override var analyticsManager = AnalyticsManager(this, AnalyticLogger(this, HttpClientHolder.getClient()))
    override val configManager: ConfigManager = ConfigManager.getInstance(this)
    override val assetsController: ServiceComponent = ServiceComponent(this)
    override val debugManager: DebugManager = DebugManager()

    /**
     * Its `integration` goes into the `WebView` creation below, and `resourceEndpoint` supplies
     * the `endpoint` query parameter of the wrapper page URL.
     */
    override val optionsController: FullscreenContext =
        FullscreenContext(integration = SdkSettings(false), resourceEndpoint = resourceEndpoint)

    override val permissionsController: PermissionsController = PermissionsController(this)
    override val experimentsManager: ExperimentsManager = ExperimentsManager(this)
    override val apiFeaturesManager: ApiFeaturesManager = ApiFeaturesManager(this)

    /**
     * The controller is the top of its component chain: reads always give null and assignments are
     * discarded.
     */
    override var parentComponent: SdkComponent?
        get() = null
        set(value) {}

    /**
     * Its `actionStates` map is both the data and the lock in `setActionState`, and it is the
     * component that sends the repeated-pending analytics event.
     */
    private val actionStateTracker: PaymentComponent = PaymentComponent(this)

    val paymentView: PaymentViewBase = paymentView
    /**
     * Listeners of the payment view; [notifyError] forwards errors to them.
     */
    val resultListeners: MutableList<PaymentViewListener> by lazy {
        mutableListOf<PaymentViewListener>()
    }
    val webViewManager: WebViewManager = WebViewManager(this)
    /**
     * Kotlin runs initializers in declaration order, so `optionsController` has to be declared
     * above this line, or it would still be null here.
     */
    private var webView: WebView = e(paymentView.context, optionsController.integration)
    /**
     * Each handler below is created once per controller, and `init` registers each one with
     * `webViewManager`.
     */
    private var webViewClient: PaymentMessageHandler = PaymentMessageHandler(this)
    private var externalAppDelegate: ExternalAppDelegate = ExternalAppDelegate()
    private var clientInfoHandler: ClientInfoHandler = ClientInfoHandler()
    private var serviceHandler: ServiceHandler = ServiceHandler()
    private var externalBrowserDelegate: ExternalBrowserDelegate = ExternalBrowserDelegate()
    private var sharedStorageHandler: SharedStorageHandler = SharedStorageHandler()
    private var loggingHandler: LoggingMessageHandler = LoggingMessageHandler()
    private var separateFullscreenDelegate: SeparateFullscreenDelegate = SeparateFullscreenDelegate()
    private var appStateHandler: AppStateHandler = AppStateHandler()
    private var setExperimentsDelegate: SetExperimentsDelegate = SetExperimentsDelegate()
    private var getApiFeaturesDelegate: GetApiFeaturesDelegate = GetApiFeaturesDelegate()
    private var merchantEventHandler: MerchantEventHandler = MerchantEventHandler()
    private var ready = true
    /**
     * These two have no initializer, so Kotlin requires `init` to assign them on every path; it
     * does so before the attach branch.
     */
    private var webViewClientWrapper: c
    private var webChromeClient: b
    init {
        // A missing application context is thrown on purpose, so the catch below logs it and skips
        // the asset fetch. No failure here stops construction.
        try {
            val application = AppContext.application
            if (application?.applicationContext == null) {
                throw NullPointerException("Failed to retrieve application context")
            }
            assetsController.getAssetFetcher()?.fetchAsset(AssetLoaderListener(assetsController))
        } catch (t: Throwable) {
            logError("Failed to initialize assets, error: ${t.message}")
        }
        val emitEvent = createEventBuilder(EventType.PAYMENTS_CONTROLLER_INIT)
        emitEvent.withCategory(paymentView)
        emitEvent.withWebView(webView)
        sendAnalyticsEvent(emitEvent)

        try {
            with(webViewManager) {
                // The wrapper is tracked through a `WeakReference`, so this list does not keep it
                // reachable. `ATTACH_WEB_VIEW` is sent only if every step before it in this try
                // succeeded.
                val wrapper = webViewFactory.create(webView, j.PRIMARYOWNED, paymentView.category)
                i.a().a(wrapper)
                messageController.webViewHolder.ownedWebViews.add(WeakReference(wrapper))
                val attachEvent = createEventBuilder(EventType.ATTACH_WEB_VIEW)
                attachEvent.withWebView(webView)
                sendAnalyticsEvent(attachEvent)
            }
        } catch (ex: Throwable) {
            // Failures while registering the web view are logged and construction carries on.
            logError("Failed to register web view, error: ${ex.message}")
        }
        webViewManager.messageController.showSeparateFullscreen()
        // The view and the `WebView` go in as weak references. One object is assigned to both the
        // message controller and the fullscreen controller, so they share the same references and
        // listener list.
        val component = PaymentComponents(WeakReference(paymentView), WeakReference(webView), resultListeners)
        webViewManager.messageController.components = component
        webViewManager.messageController.fullscreenController.components = component
        // Twelve delegates are registered, each the single instance created by the field
        // initializers above.
        webViewManager.addDelegate(webViewClient)
        webViewManager.addDelegate(clientInfoHandler)
        webViewManager.addDelegate(serviceHandler)
        webViewManager.addDelegate(externalAppDelegate)
        webViewManager.addDelegate(sharedStorageHandler)
        webViewManager.addDelegate(externalBrowserDelegate)
        webViewManager.addDelegate(loggingHandler)
        webViewManager.addDelegate(separateFullscreenDelegate)
        webViewManager.addDelegate(appStateHandler)
        webViewManager.addDelegate(setExperimentsDelegate)
        webViewManager.addDelegate(getApiFeaturesDelegate)
        webViewManager.addDelegate(merchantEventHandler)
        webViewClientWrapper = c(webViewManager, paymentView)
        webViewClientWrapper.parentComponent = this
        webChromeClient = b(this, paymentView)
        val wrapperView = webView
        // When the `WebView` already has a parent, none of this branch runs: no clients are set,
        // nothing is added, and no page is loaded.
        if (wrapperView.parent == null) {
            wrapperView.webViewClient = webViewClientWrapper
            wrapperView.webChromeClient = webChromeClient
            wrapperView.visibility = View.INVISIBLE
            // -1 is `MATCH_PARENT`, so the `WebView` fills the payment view in both directions.
            val layoutParams = FrameLayout.LayoutParams(-1, -1)
            paymentView.addView(wrapperView, layoutParams)
            // The Klarna Payments wrapper page is stored in the app's files directory.
            var wrapperPath: String? = null
            try {
                val applicationContext = AppContext.application?.applicationContext
                if (applicationContext != null) {
                    wrapperPath = File(applicationContext.filesDir, "kp_index.html").absolutePath
                }
            } catch (t: Throwable) {
                BrasaVo.logError("Failed to open kp wrapper file, exception: ${t.message}")
            }
            if (wrapperPath != null) {
                val uri = "file://${wrapperPath}"
                val builder = Uri.parse(uri).buildUpon()
                builder.appendQueryParameter("mockkp", "true")
                builder.appendQueryParameter("storeall", "true")
                builder.appendQueryParameter("loglevel", "0")
                builder.appendQueryParameter("endpoint", optionsController.resourceEndpoint.alternative.getWrapperName())

                try {
                    webView.settings.allowFileAccess = true
                    webView.loadUrl(builder.build().toString())
                } catch (t: Throwable) {
                    logError("Failed to load url, exception: ${t.message}")
                }
            } else {
                logError("Failed to get wrapper path, unable to initialize Klarna Payments. This is a fatal error.")
            }
        }
    }

    /**
     * Calls are serialized on the map. An action with no entry returns without change. Example:
     * IDLE to PENDING stores PENDING with no event, and a second PENDING request sends
     * `PAYMENT_ACTION_REQUEST_PENDING`, while the state stays PENDING.
     */
    fun setActionState(action: PaymentAction, state: PaymentState) {
        synchronized(actionStateTracker.actionStates) {
            val previousState = actionStateTracker.actionStates[action] ?: return
            val isPreviousStatePendingAndStateIsRequestedAgain =
                previousState == PaymentState.PENDING && state == PaymentState.PENDING

            if (isPreviousStatePendingAndStateIsRequestedAgain) {
                val componentName = KlarnaPaymentView::class.java.simpleName
                val formattedAction = action.name.formatActionName()
                val reason =
                    "Klarna's $formattedAction() method was called multiple times while its result is pending."

                val event = actionStateTracker.createEventBuilder(EventType.PAYMENT_ACTION_REQUEST_PENDING)
                event.addPayload(BrandDataManager.create(action = action))
                actionStateTracker.sendAnalyticsEvent(event)
            }

            // The new state is stored whether or not the event was sent.
            actionStateTracker.actionStates[action] = state
        }
    }

    /**
     * Listeners are called in list order with the view given as the argument. A listener that adds
     * or removes entries in `resultListeners` during `onError` would make this loop throw
     * `ConcurrentModificationException`.
     */
    fun notifyError(paymentView: KlarnaPaymentView, error: PaymentError) {
        for (paymentError in resultListeners) {
            paymentError.onError(paymentView, error)
        }
    }


    /**
     * When `a_2.a` returns an action, it is marked PENDING first, so a repeated request is
     * reported before the message goes out. A null result changes no state, and the message is
     * forwarded either way.
     */
    fun handleWebViewMessage(message: WebViewMessage) {
        val action = a_2.a(message.params)
        if (action != null) {
            setActionState(action, PaymentState.PENDING)
        }

        webViewManager.messageController.sendMessage(message)
    }
}
