/*
 * Handles bridge messages that drive a separate fullscreen web view: loading HTML or a URL into
 * it, showing or hiding the dialog that hosts it, and resizing it. canHandle accepts the same five
 * actions that handle branches on, and handle does all its work synchronously on the
 * NativeMessageController it receives. Every branch reaches the fullscreen web view through the
 * controller's fullscreenPresenter and the wrapper looked up for that presenter's webViewId, so
 * without a presenter most actions do nothing. Show and hide share state: the presenter's animate
 * holds the shown dialog and fullscreenController.fullscreenSender records the sender that opened
 * it. Both of those branches always answer with a response message whose success value is the
 * string "true" or "false".
 */
package app.bridge.handlers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import app.bridge.payload.FullscreenShowEventData
import app.core.component.SdkFeature
import app.core.createAnalyticsEvent
import app.core.createDialogArguments
import app.core.logWarning
import app.core.sendAnalyticsEvent
import app.fullscreen.dialog.FullscreenConfig
import app.fullscreen.dialog.FullscreenDialogCreator
import app.fullscreen.dialog.host.FullscreenDialogFragment
import app.fullscreen.dialog.host.FullscreenDialogFragment2
import app.fullscreen.dialog.host.FullscreenDialogHost
import app.messaging.MessageHandler
import app.messaging.NativeMessageController
import app.util.JsonUtils
import app.util.SdkGlobals
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.communication.h.a_2
import com.klarna.mobile.sdk.core.webview.i
import com.eldaza.jossandmain.R
import java.net.URI
import sdk.component.SdkComponent

/**
 * Stateless apart from its parent link, so one instance can serve any number of messages.
 */
internal class SeparateFullscreenDelegate : MessageHandler, SdkComponent {

    /**
     * Stored through WeakRefDelegate instead of a plain backing field; the type is nullable, so
     * readers must cope with a null parent.
     */
    override var parentComponent: SdkComponent? by WeakRefDelegate()

    override fun canHandle(message: WebViewMessage): Boolean {
        // This list must stay in step with the branches of handle: an action accepted here but
        // missing there is accepted and then silently ignored.
        return when (message.action) {
            "fullscreenLoadHtml",
            "fullscreenLoadUrl",
            "fullscreenHide",
            "fullscreenShow",
            "heightChanged" -> true
            else -> false
        }
    }

    /**
     * Dispatches on the action string; unknown actions fall through the when with no effect and no
     * reply.
     */
    override fun handle(message: WebViewMessage, nativeController: NativeMessageController) {
        when (message.action) {
            "fullscreenLoadHtml" -> {

                val html: String? = a_2.n(message.params)
                val url: String? = a_2.z(message.params)

                // Both params are required; if either is null nothing is loaded and only a warning
                // is logged, with no analytics event.
                if (html != null && url != null) {
                    nativeController.fullscreenPresenter?.let { sdkComponent ->
                        val wrapper =
                                i.d.a().a(sdkComponent.webViewId)
                        if (wrapper != null) {
                            val webView = wrapper.a()
                            if (webView != null) {
                                // The url serves as both the base URL and the history URL, so
                                // relative links in the HTML resolve against it; the early return
                                // skips the failure reporting below.
                                webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", url)
                                return
                            }
                        }
                        // Reached when the wrapper or its web view is null; a null presenter skips
                        // this block entirely without logging.
                        sdkComponent.logWarning("Missing web view wrapper")
                        sdkComponent.sendAnalyticsEvent(sdkComponent.createAnalyticsEvent("failedToLoadSeparateFullscreenHtml", "Failed to load because there was no wrapper for fullscreen web view id ${sdkComponent.webViewId}, url: $url"))
                    }
                } else {
                    logWarning("SeparateFullscreenDelegate loadHtmlIntoWebView: Failed to read html and/or url from params in message")
                }
            }
            "fullscreenLoadUrl" -> {

                // Only a null url is rejected here; a malformed one is caught later when it is
                // parsed as a URI.
                val url = a_2.z(message.params)
                if (url != null) {

                    // Remove old fullscreen webview
                    nativeController.fullscreenPresenter?.let { sdkComponent ->
                        val webViewId = sdkComponent.webViewId
                        val wrapper = i.d.a().a(webViewId)
                        if (wrapper != null) {
                            // Teardown order matters: the wrapper is released from the current web
                            // view state and its entry removed before the view is detached from
                            // its parent and destroyed, so nothing keeps using a destroyed
                            // WebView.
                            wrapper.b(true)
                            val currentWebViewState = nativeController.webViewStateRef.get()
                            currentWebViewState?.a(wrapper)
                            i.d.a().b(webViewId)
                            val webView = wrapper.a()
                            val parent = webView?.parent
                            if (parent is ViewGroup)
                                if (webView != null)
                                    parent.removeView(webView)
                            webView?.removeAllViews()
                            webView?.destroy()

                            // Only runs when an old wrapper existed, so the fullscreen is
                            // recreated after a teardown but not on the first load.
                            nativeController.showSeparateFullscreen()
                        }
                    }

                    // Load the url into the fullscreen webview
                    nativeController.fullscreenPresenter?.let { sdkComponent ->
                        // PDFs are opened through the Google Docs viewer
                        val urlToLoad =
                                if (url.endsWith(".pdf")) "https://docs.google.com/viewerng/viewer?url=$url"
                                else if (url.startsWith("//")) "https:$url"
                                else url
                        // Looked up again after showSeparateFullscreen, so this reads whatever
                        // wrapper the presenter's webViewId maps to at this point, not the one
                        // just destroyed.
                        val wrapper =
                                i.d.a().a(sdkComponent.webViewId)
                        if (wrapper != null) {
                            try {
                                val webView = wrapper.a()
                                // URI throws on malformed input, which the catch below turns into
                                // a warning and an analytics event instead of a crash.
                                val uri = URI(urlToLoad)
                                val queryParam = "mobileSdkTimestamp=${System.currentTimeMillis()}"
                                val queryParamMaybeMerged = if (uri.rawQuery == null) queryParam else "${uri.rawQuery}&$queryParam"
                                // Rebuild the url from its escaped parts with the timestamp query parameter, keeping the original fragment
                                val urlToLoadWithQueryParam = StringBuilder(urlToLoad.substringBefore('#').substringBefore('?'))
                                        .append('?').append(queryParamMaybeMerged)
                                        .apply { uri.rawFragment?.let { append('#').append(it) } }
                                // A null web view does not return here, so it falls through to the
                                // warning and analytics event after the try block.
                                if (webView != null) {
                                    webView.loadUrl(urlToLoadWithQueryParam.toString())
                                    return
                                }
                            } catch (error: Throwable) {
                                // The message uses urlToLoad, the rewritten URL without the
                                // timestamp parameter, and the return stops the no-wrapper report
                                // below from also firing.
                                val msg = "Failed to load url in separate fullscreen for fullscreen web view id ${sdkComponent.webViewId}, url: $urlToLoad. Error: ${error.message}"
                                sdkComponent.logWarning(msg)
                                sdkComponent.sendAnalyticsEvent(sdkComponent.createAnalyticsEvent("failedToLoadSeparateFullscreenUrl", msg).apply {
                                    withExtra("url" to urlToLoad)
                                })
                                return
                            }
                        }
                        // Reached when no wrapper exists or when the wrapper's web view was null.
                        sdkComponent.logWarning("Missing web view wrapper")
                        sdkComponent.sendAnalyticsEvent(sdkComponent.createAnalyticsEvent("failedToLoadSeparateFullscreenUrl", "Failed to load url because there is no wrapper for fullscreen web view id ${sdkComponent.webViewId}, url: $urlToLoad").apply {
                            withExtra("url" to urlToLoad)
                        })
                    }
                } else {
                    logWarning("SeparateFullscreenDelegate loadUrlIntoWebView: Failed to read url from params in message")
                }
            }
            "fullscreenHide" -> {
                // Success requires a presenter, a stored dialog and that dialog currently showing;
                // any other state replies "false" and leaves everything unchanged.
                val sdkComponent = nativeController.fullscreenPresenter
                val dialog = sdkComponent?.animate
                val success = if (sdkComponent != null && dialog != null && dialog.isDialogShowing()) {
                    dialog.dismiss()
                    sdkComponent.animate = null
                    true
                } else {
                    false
                }
                val response = WebViewMessage(
                        "fullscreenHideResponse",
                        nativeController.nativeSender,
                        message.sender,
                        message.messageId,
                        mapOf("success" to if (success) "true" else "false")
                )
                // Clearing the sender only on success keeps the record of who opened the
                // fullscreen when nothing was actually dismissed.
                if (success) {
                    nativeController.fullscreenController.fullscreenSender = null
                }
                nativeController.sendMessage(response)
            }
            "fullscreenShow" -> {
                // A missing placement is only logged; it becomes an empty string in the config and
                // the show continues.
                val placement = a_2.t(message.params)
                if (placement == null) {
                    logWarning("SeparateFullscreenDelegate")
                }

                val sizing = a_2.o(message.params)
                // A missing title defaults to "darken", which selects the half-translucent theme
                // below.
                val title = a_2.c(message.params) ?: "darken"
                val cancelable = a_2.e(message.params)
                val fullscreen = a_2.d(message.params)

                val fullscreenConfiguration = FullscreenConfig(placement ?: "", sizing, title, cancelable, fullscreen)

                val success: Boolean
                val integration = nativeController.optionsController?.integration
                        ?: SdkGlobals.integration

                // The integration picks which parent list and context to use: none means the
                // default ones, a payments feature means the payments ones, and any other feature
                // gets no parent and no context, so the show fails.
                val (isParentViewAvailable, context) = when (integration) {
                    null -> {
                        val isAvailable = nativeController.webViewHolder.defaultParents.isNotEmpty()
                        Pair(isAvailable, nativeController.webViewHolder.defaultContext)
                    }
                    is SdkFeature.PaymentsFeature -> {
                        val isAvailable = nativeController.webViewHolder.paymentsParents.isNotEmpty()
                        Pair(isAvailable, nativeController.webViewHolder.paymentsContext)
                    }
                    else -> Pair(false, null)
                }

                // Only the missing-parent case sends an analytics event with the full
                // configuration as payload.
                if (!isParentViewAvailable) {
                    nativeController.sendAnalyticsEvent(
                            nativeController.createAnalyticsEvent(
                                    "failedToShowSeparateFullscreen",
                                    "Missing parent web view to show separate fullscreen dialog from"
                            ).apply {
                                withCategory(nativeController.components.category)
                                addPayload(FullscreenShowEventData(fullscreenConfiguration.title, fullscreenConfiguration.placement, fullscreenConfiguration.cancelable, fullscreenConfiguration.sizing, fullscreenConfiguration.fullscreen))
                            }
                    )
                    success = false
                } else if (context == null) {
                    success = false
                } else {
                    // This check only reports; a stale fullscreenSender alone does not block the
                    // show, because the condition below looks solely at whether the dialog is
                    // showing.
                    if (nativeController.fullscreenController.fullscreenSender != null || nativeController.fullscreenPresenter?.animate?.isDialogShowing() == true) {
                        nativeController.sendAnalyticsEvent(nativeController.createAnalyticsEvent("tryingToShowSeparateFullscreenTwice", "Tried to show a separate fullscreen while another one is already showing").apply {
                            withCategory(nativeController.components.category)
                            withWebView(nativeController.components.webView)
                        })
                    }
                    // A show is attempted only when a presenter exists and its dialog is not
                    // already showing, so a second show while one is visible replies "false".
                    success = if (nativeController.fullscreenPresenter != null && nativeController.fullscreenPresenter?.animate?.isDialogShowing() != true) {
                        // Every title other than "transparent", including "darken", gets the
                        // half-translucent theme.
                        nativeController.fullscreenPresenter?.let { sdkComponent ->

                            val theme =
                                    when (fullscreenConfiguration.title) {
                                        "transparent" -> R.style.Theme_AppCompat_Translucent_KlarnaInAppSDK
                                        "darken" -> R.style.Theme_AppCompat_HalfTranslucent_KlarnaInAppSDK
                                        else -> R.style.Theme_AppCompat_HalfTranslucent_KlarnaInAppSDK
                                    }

                            // Without a fullscreen web view the block skips the try and ends at
                            // the trailing false.
                            val wrapper = i.d.a().a(sdkComponent.webViewId)
                            val webView = wrapper?.a()

                            if (webView != null) {
                                try {
                                    // Unwrap the context until an activity is found
                                    var currentContext: Context = context
                                    var activity: Activity? = null
                                    // Walks down the baseContext chain until an Activity is found;
                                    // it stops at a context that is not a ContextWrapper or at a
                                    // wrapper whose base is itself, leaving activity null.
                                    // Example: a ContextThemeWrapper around an Activity yields the
                                    // Activity after one step.
                                    while (currentContext is ContextWrapper) {
                                        if (currentContext is Activity) {
                                            activity = currentContext
                                            break
                                        }
                                        if (currentContext == currentContext.baseContext) break
                                        currentContext = currentContext.baseContext
                                    }
                                    if (activity != null) {
                                        val dialog: FullscreenDialogHost =
                                                (if (activity is FragmentActivity) {
                                                    FullscreenDialogFragment().apply {
                                                        arguments = createDialogArguments(this, sdkComponent, theme, sdkComponent, null, null)
                                                    }
                                                } else {
                                                    FullscreenDialogFragment2().apply {
                                                        arguments = createDialogArguments(this, sdkComponent, theme, sdkComponent, null, null)
                                                    }
                                                }).apply {
                                                    // The host's fullscreen flag is always false here;
                                                    // the configuration's own fullscreen value is passed
                                                    // on through FullscreenDialogCreator instead.
                                                    fullscreen = false
                                                    onCreateDialogListener = FullscreenDialogCreator(webView, sdkComponent, context, theme, fullscreenConfiguration)
                                                }
                                        // Tries an immediate show first and falls back to showIn
                                        // only when showNowIn returns false, both under the same
                                        // tag.
                                        if (!dialog.showNowIn(activity, "MovingFullscreen")) dialog.showIn(activity, "MovingFullscreen")
                                        // Storing the dialog here is what later lets
                                        // fullscreenHide dismiss it and the "twice" check see it
                                        // showing.
                                        sdkComponent.animate = dialog
                                    } else {
                                        sdkComponent.animate = null
                                    }
                                    // A labelled return is needed: a plain return would leave
                                    // handle and skip sending the response.
                                    return@let sdkComponent.animate != null
                                } catch (error: Throwable) {
                                    val errorString = "Failed to show separate fullscreen. Error: ${error.message}"
                                    sdkComponent?.logWarning(errorString)
                                    sdkComponent?.sendAnalyticsEvent(sdkComponent.createAnalyticsEvent("failedToShowSeparateFullscreen", errorString).apply {
                                        val configurationJson = try {
                                            JsonUtils.getGson().toJson(fullscreenConfiguration)
                                        } catch (serializationError: Throwable) {
                                            JsonUtils.logWarning("Failed to serialize object to string with Gson: ${serializationError.message}")
                                            null
                                        }
                                        withExtra("fullscreenConfiguration" to configurationJson)
                                    })
                                }
                            }

                            // Reached after a caught error or when there is no web view.
                            false
                        } ?: false
                    } else false
                }

                val response = WebViewMessage(
                        "fullscreenShowResponse",
                        nativeController.nativeSender,
                        message.sender,
                        message.messageId,
                        mapOf("success" to if (success) "true" else "false")
                )
                // Recording the sender only on success is what the "twice" check and
                // fullscreenHide rely on.
                if (success) {
                    nativeController.fullscreenController.fullscreenSender = message.sender
                }
                nativeController.sendMessage(response)
            }
            "heightChanged" -> {

                // A null height stops the branch with a warning and sends no reply.
                val height = a_2.i(message.params)
                if (height == null) {
                    logWarning("Incorrect or missing height param in message.")
                    return
                }

                // Width always fills the parent and the height is converted with toInt; a missing
                // presenter, wrapper or web view leaves the layout unchanged without any log.
                nativeController.fullscreenPresenter?.let { sdkComponent ->
                    val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
                    val wrapper =
                            i.d.a().a(sdkComponent.webViewId)
                    if (wrapper != null) {
                        val webView = wrapper.a()
                        webView?.layoutParams = params
                    }
                }
            }
        }
    }
}
