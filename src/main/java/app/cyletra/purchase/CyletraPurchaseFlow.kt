/*
 * Bridges a web widget shown in a WFWebView to native listeners. attachWebView registers this
 * object as the page-script interface named Android and, after every page load, injects a script
 * that forwards each message event received by window.parent to handleMessageFromJS. That method
 * parses the JSON into a WidgetResponse, classifies it with WidgetDataModel.parse, and posts one
 * dispatch through the web view to the EventTypeListener, adding a SuccessListener call on a
 * verified success. attachWebView must run before messages arrive, and the listener and user name
 * must be set before dispatch, or events are dropped or carry an empty name.
 */
package app.cyletra.purchase

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import app.errors.network.NetworkErrorMapper
import app.cyletra.model.WidgetResponse
import app.lists.rename.logError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.views.webview.WFWebView
import logging.frontend.LogFrameworkStarter

/** Purchase-flow specific JS bridge that deals with purchase flow specific events. */
class CyletraPurchaseFlow(
    private val gson: Gson,
    private var successListener: SuccessListener?,
    val flowName: String,
) {

    /**
     * Receives the widget session id of a verified purchase or apply success, or an empty string
     * when the event carried none.
     */
    interface SuccessListener {

        /** Called when flow has successfully completed. */
        fun onFlowComplete(context: String)
    }

    interface EventTypeListener {

        /** Called when a verified purchase or application has succeeded. */
        fun onVerifiedPurchase(widgetResponse: WidgetResponse)

        /** Called when user has activated their existing Cyletra account. */
        fun onActivation(widgetResponse: WidgetResponse, userFullName: String)

        /** Called when an error occurs during the flow. */
        fun onFailure(widgetResponse: WidgetResponse?)

        /** Called when user has exited the flow. */
        fun onCancel(widgetResponse: WidgetResponse)

        /** Called when user is applying for Cyletra and proceeds to purchase, then needs to complete the purchase flow. */
        fun onApplyPurchase(widgetResponse: WidgetResponse, userFullName: String)
    }

    /**
     * Nullable so clearEventTypeListener can drop the reference; while it is null, events are
     * still parsed but reach no one.
     */
    private var eventTypeListener: EventTypeListener? = null
    /**
     * Passed to onActivation and onApplyPurchase; stays empty unless setUserFullName was called
     * first.
     */
    private var userFullName: String = ""
    /**
     * Assigned only in attachWebView; while it is null every webView?.post is skipped, so messages
     * are lost rather than queued.
     */
    var webView: WFWebView? = null
        private set

    fun clearEventTypeListener() {
        eventTypeListener = null
    }

    fun clearSuccessListener() {
        successListener = null
    }

    @JavascriptInterface
    fun handleMessageFromJS(response: String) {
        try {
            val widgetResponse = gson.fromJson(response, WidgetResponse::class.java)
            val widgetDataModel = WidgetDataModel.parse(widgetResponse)
            when {
                widgetDataModel.eventType == WidgetDataModel.EventType.CANCEL -> webView?.post {
                    dispatchCancel(widgetResponse)
                }

                widgetDataModel.eventType == WidgetDataModel.EventType.SUCCESS &&
                        widgetDataModel.action == WidgetDataModel.WidgetAction.ACTIVATION -> webView?.post {
                    dispatchActivation(widgetResponse)
                }

                // Reached only when the event is neither a cancel nor an activation; a verified
                // purchase or apply success lands here whatever the flowName.
                widgetDataModel.eventType == WidgetDataModel.EventType.SUCCESS &&
                        (widgetDataModel.action == WidgetDataModel.WidgetAction.PURCHASE || widgetDataModel.action == WidgetDataModel.WidgetAction.APPLY) &&
                        widgetDataModel.isVerified -> webView?.post {
                    dispatchSuccess(widgetResponse, widgetDataModel)
                }

                // Only unverified purchase successes in the apply flow reach here; e.g. eventType
                // flx-success, action purchase, verified false and flowName apply land here, while
                // the same event with flowName purchase falls through to failure.
                widgetDataModel.eventType == WidgetDataModel.EventType.SUCCESS &&
                        flowName == APPLY_FLOW &&
                        widgetDataModel.action == WidgetDataModel.WidgetAction.PURCHASE -> webView?.post {
                    dispatchApplyPurchase(widgetResponse)
                }

                else -> webView?.post {
                    dispatchFailure(widgetResponse)
                }
            }
        } catch (exception: JsonSyntaxException) {
            val throwable: AbstractErrorWrapper = NetworkErrorMapper.wrapError(
                TAG,
                PACKAGE_NAME,
                "Error mapping json response for Cyletra widget",
                exception,
            )

            webView?.post {
                eventTypeListener?.onFailure(widgetResponse = null)
            }
            // Logging runs immediately, while the failure callback runs later inside the posted
            // block.
            logError(
                LogFrameworkStarter,
                TAG,
                "Error mapping json response for Cyletra widget",
                throwable,
            )
        }
    }

    fun setEventTypeListener(eventTypeListener: EventTypeListener?) {
        this.eventTypeListener = eventTypeListener
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    fun attachWebView(webView: WFWebView) {
        // Stored first so the page-finished callback and later posts reach this view.
        this.webView = webView

        // Set message event listener so we can retrieve the message from JS widget.
        webView.addJavascriptInterface(this, JS_BRIDGE_NAME)
        // Runs on every page load, so the message listener is injected again after each
        // navigation.
        webView.setPageFinishedListener {
            // Handle receiving message from widget via the message event listener.
            this.webView?.loadUrl(CYLETRA_JS_EVENT_LISTENER)
        }
    }

    fun setUserFullName(userFullName: String) {
        this.userFullName = userFullName
    }

    private fun dispatchSuccess(
        widgetResponse: WidgetResponse,
        widgetDataModel: WidgetDataModel,
    ) {
        // The event listener is notified before the success listener receives the session id.
        eventTypeListener?.onVerifiedPurchase(widgetResponse)
        successListener?.onFlowComplete(widgetDataModel.widgetSessionId)
    }

    private fun dispatchActivation(widgetResponse: WidgetResponse) {
        eventTypeListener?.onActivation(widgetResponse, userFullName)
    }

    private fun dispatchFailure(widgetResponse: WidgetResponse) {
        eventTypeListener?.onFailure(widgetResponse)
    }

    private fun dispatchCancel(widgetResponse: WidgetResponse) {
        eventTypeListener?.onCancel(widgetResponse)
    }

    private fun dispatchApplyPurchase(widgetResponse: WidgetResponse) {
        eventTypeListener?.onApplyPurchase(widgetResponse, userFullName)
    }

    private companion object {
        private const val TAG = "CyletraJSBridgePurchaseFlow"
        private const val PACKAGE_NAME = "com.eldaza.cyletra.jsbridges"
        private const val JS_BRIDGE_NAME = "Android"
        private const val CYLETRA_JS_EVENT_LISTENER =
            "javascript:(function() {window.parent.addEventListener ('message', function(event) { Android.handleMessageFromJS(JSON.stringify(event.data));});})()"
        private const val APPLY_FLOW = "apply"
        private const val PURCHASE_FLOW = "purchase"
    }
}
