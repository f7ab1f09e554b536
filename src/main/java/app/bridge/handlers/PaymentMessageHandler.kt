/*
 * Receives action messages from the web wrapper of a payment view and turns each one into
 * controller state changes, listener callbacks and analytics events. canHandle accepts two action
 * names. handle then drops messages from any other sender or with no live payment view, maps the
 * actionType param onto ResponseType and branches. Success responses mark their LoadStage
 * FINISHED, notify every live listener in callbacks and report a PAYMENT_ACTION_RESPONSE event
 * through sendActionResponse. Public error responses build a PaymentError for listeners and an
 * error analytics event; the view and parent are held weakly, so either may be null at any call.
 */
package app.bridge.handlers

import app.analytics.model.AnalyticsEventWrapper
import app.bridge.payload.BrandDataManager
import app.bridge.payload.ErrorFieldsPayload
import app.core.createAnalyticsEvent
import app.core.createErrorEvent
import app.core.logError
import app.core.normalizeName
import app.core.sendAnalyticsEvent
import app.core.analytics.EventType
import app.fullscreen.moving.PaymentState
import app.fullscreen.moving.PaymentViewController
import app.messaging.MessageHandler
import app.messaging.NativeMessageController
import app.payment.callback2.PaymentError
import app.payment.callback2.PaymentViewListener
import app.payment.view.PaymentViewBase
import app.util.JsonUtils
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.communication.h.w
import com.google.gson.JsonSyntaxException
import sdk.component.SdkComponent
import sdk.lifecycle.LoadStage
import java.lang.ref.WeakReference

/**
 * The view is copied from controller once, at construction, so later changes to
 * controller.paymentView are not seen by this handler.
 */
internal class PaymentMessageHandler(
    private val controller: PaymentViewController,
) : MessageHandler, SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate<SdkComponent>()
    /**
     * handle reads this once per message and stops with a log when it is null.
     */
    private var paymentView: PaymentViewBase? by WeakRefDelegate<PaymentViewBase>()

    init {
        paymentView = controller.paymentView
    }

    /**
     * Each listener is wrapped in a CallbackReference, and every loop skips entries whose listener
     * has been collected.
     */
    private var callbacks: List<CallbackReference> = mutableListOf()

    /**
     * Constant names must equal the actionType param after capitalize, so for example loadResponse
     * selects LoadResponse.
     */
    enum class ResponseType {
        InitializeResponse,
        LoadResponse,
        LoadPaymentReviewResponse,
        AuthorizeResponse,
        ReauthorizeResponse,
        FinalizeResponse,
        ErrorResponse,
    }

    /**
     * Only these two action names reach handle; the sender is checked there, not here.
     */
    override fun canHandle(message: WebViewMessage): Boolean {
        val action = message.action

        return (action == "actionToNative" || action == "actionToComponent")
    }

    override fun handle(message: WebViewMessage, nativeFunctionsController: NativeMessageController) {
        // Messages from any other sender are dropped silently, without a log.
        if (message.sender != "KlarnaPaymentsWrapper") return

        // Every success branch records this same FINISHED state; only the error branch sets a
        // stage to IDLE.
        val state = PaymentState.FINISHED
        val view = paymentView
        if (view == null) {
            logError(this, "Payment view is missing")
            return
        }

        val actionParam = message.params["actionType"]
        if (actionParam == null) {
            logError(this, "Missing action param")
            return
        }

        // capitalize uppercases only the first character, so authorizeResponse maps to
        // AuthorizeResponse, while AUTHORIZERESPONSE or an unknown name throws and the message is
        // dropped after a log.
        val responseType = try {
            ResponseType.valueOf(actionParam.capitalize())
        } catch (error: IllegalArgumentException) {
            logError(this, "Failed to parse action type: ${error.message}")
            return
        }

        // String.toBoolean is true only for "true" in any case, so a showForm of "false" or any
        // other text marks the controller not ready, while a missing param changes nothing. The
        // availability event is sent only when ready was still true, so repeated hidden-form
        // messages report once until ready is set true again. Any failure here is logged and
        // handling continues with the response.
        runCatching {
            message.params["showForm"]?.toBoolean()?.takeIf { !it }?.let {
                if (controller.ready) {
                    val event = createAnalyticsEvent(
                        controller, EventType.PAYMENT_VIEW_AVAILABILITY_CHANGED
                    )
                    event.withCategory(controller.paymentView)
                    sendAnalyticsEvent(controller, event)
                }
                controller.ready = false
            }
        }.onFailure {
            logError(
                this,
                "Couldn't read the \"showForm\" parameter from message: $message, " +
                        "exception: ${it.message}"
            )
        }

        // Each success branch sets its stage state first, then notifies listeners, and sends the
        // action-response analytics event last.
        when (responseType) {
            ResponseType.InitializeResponse -> {
                controller.setActionState(LoadStage.Initialize, state)
                callbacks.forEach {
                    it.get()?.onFinished(view.paymentView)
                }
                sendActionResponse(LoadStage.Initialize)
            }
            ResponseType.LoadResponse -> {
                controller.setActionState(LoadStage.Load, state)
                val hasSession = message.params.w()
                // initialized is set before listeners run, so a listener already sees the
                // controller as initialized.
                controller.initialized = true
                callbacks.forEach {
                    it.get()?.onViewInitialized(view.paymentView)
                }
                sendActionResponse(LoadStage.Load, isRequired = hasSession)
            }
            ResponseType.LoadPaymentReviewResponse -> {
                controller.setActionState(LoadStage.LoadPaymentReview, state)
                val hasSession = message.params.w()

                controller.initialized = true
                callbacks.forEach {
                    it.get()?.onSignedIn(view.paymentView, hasSession)
                }
                sendActionResponse(
                    LoadStage.LoadPaymentReview,
                    isRequired = message.params.w()
                )
            }
            ResponseType.AuthorizeResponse -> {
                controller.setActionState(LoadStage.Authorize, state)
                // approved and finalizeRequired default to false when missing, and any text other
                // than "true" also reads as false; authToken stays null when absent and is passed
                // on unchanged.
                val success = message.params["approved"]?.toBoolean() ?: false
                val authorizationToken = message.params["authToken"]
                val finalizeRequired = message.params["finalizeRequired"]?.toBoolean() ?: false

                callbacks.forEach {
                    it.get()?.onFinalized(
                        view.paymentView,
                        success,
                        authorizationToken,
                        finalizeRequired
                    )
                }

                sendActionResponse(
                    action = LoadStage.Authorize,
                    authToken = authorizationToken,
                    isRequired = message.params.w(),
                    approved = success,
                    finalizeRequired = finalizeRequired
                )
            }
            ResponseType.ReauthorizeResponse -> {
                controller.setActionState(LoadStage.Reauthorize, state)
                // Same parsing as the authorize branch: approved is false unless the param is
                // "true", and a missing authToken is passed on as null.
                val success = message.params["approved"]?.toBoolean() ?: false
                val authorizationToken = message.params["authToken"]

                callbacks.forEach {
                    it.get()?.onAuthorized(
                        view.paymentView,
                        success,
                        authorizationToken
                    )
                }

                sendActionResponse(
                    action = LoadStage.Reauthorize,
                    authToken = authorizationToken,
                    isRequired = message.params.w(),
                    approved = success
                )
            }
            ResponseType.FinalizeResponse -> {
                controller.setActionState(LoadStage.Finalize, state)
                // Same defaults as the other approval branches; this branch's listener call is
                // onLoadResult.
                val success = message.params["approved"]?.toBoolean() ?: false
                val authorizationToken = message.params["authToken"]

                callbacks.forEach {
                    it.get()?.onLoadResult(
                        view.paymentView,
                        success,
                        authorizationToken
                    )
                }

                sendActionResponse(
                    action = LoadStage.Finalize,
                    authToken = authorizationToken,
                    isRequired = message.params.w(),
                    approved = success
                )
            }
            ResponseType.ErrorResponse -> {
                val publicView = view.paymentView
                // Only an isPublic of "true" reaches listeners and analytics; any other value,
                // including a missing param, is only logged.
                if (message.params["isPublic"]?.toBoolean() == true) {
                    // Defaults keep the PaymentError fields filled: name "unknown", empty message
                    // and fatal false, while action may stay null.
                    val name = message.params["error"] ?: "unknown"
                    val text = message.params["message"] ?: ""
                    val fatal = message.params["isFatal"]?.toBoolean() ?: false
                    val action = message.params["action"]
                    // The action text is matched against only the first six LoadStage constants,
                    // comparing normalizeName of both sides; no match, or an exception during
                    // matching, yields null.
                    val stage: LoadStage? = action?.let { actionString ->
                        runCatching {
                            LoadStage.values()
                                .take(6)
                                .find {
                                    actionString.normalizeName() == it.name.normalizeName()
                                }
                        }.getOrNull()
                    }
                    // A matched stage goes back to IDLE rather than the FINISHED used by success
                    // branches; with no match no stage state changes.
                    stage?.let {
                        controller.setActionState(it, PaymentState.IDLE)
                    }

                    val invalidFieldsMessage = message.params["invalidFields"]
                    // invalidFields must be a JSON array of strings, so ["email","phone"] gives a
                    // two-item list; a missing param or any parse failure leaves it null with a
                    // log, and the error is still delivered.
                    val invalidFields = if (invalidFieldsMessage == null) {
                        logError(this, "InvalidFields missing in payload")
                        null
                    } else {
                        runCatching {
                            // When invalidFields param is present, parse invalidFields param as array of strings
                            JsonUtils.gson.fromJson(
                                invalidFieldsMessage, Array<String>::class.java
                            ).toList()
                        }.getOrElse {
                            when (it) {
                                is JsonSyntaxException -> logError(
                                    this, "Failed to convert invalidFields in payload to array of strings"
                                )
                                else -> logError(this, it.message ?: "Unknown error")
                            }
                            null
                        }
                    }

                    logError(this, "Received public error from wrapper, message: $message")

                    val error = PaymentError(
                        name = name,
                        message = text,
                        fatal = fatal,
                        action = action,
                        invalidFields = invalidFields
                    )

                    // Listeners are held weakly and may already be gone.
                    callbacks.forEach { it.get()?.onError(publicView, error) }

                    // The error event carries the same name and message that listeners got, plus
                    // an ErrorFieldsPayload with the matched stage (possibly null), the invalid
                    // fields and the fatal flag.
                    val analyticsEvent = createErrorEvent(
                        parentComponent = this,
                        errorName = error.name,
                        errorMessage = error.message,
                    )
                    val dataAction = ErrorFieldsPayload(
                        actionName = stage,
                        invalidFields = error.invalidFields,
                        isFatal = error.fatal,
                        isPublic = true
                    )
                    analyticsEvent.payloads.add(AnalyticsEventWrapper(dataAction, null))

                    // The web view is reached through the weak view reference and may be null at
                    // any step; it is attached as is.
                    val webView = paymentView?.paymentView?.paymentSDKController?.webView
                    analyticsEvent.withWebView(webView)

                    sendAnalyticsEvent(this, analyticsEvent)
                } else {
                    logError(
                        this,
                        "Received non-public error from wrapper, message: $message"
                    )
                }
            }
        }
    }

    /**
     * Builds one PAYMENT_ACTION_RESPONSE event whose payload BrandDataManager.create makes from
     * the stage and the optional fields. Arguments left out are passed as null, as the Initialize
     * branch does for all four.
     */
    private fun sendActionResponse(
        action: LoadStage,
        authToken: String? = null,
        isRequired: Boolean? = null,
        approved: Boolean? = null,
        finalizeRequired: Boolean? = null
    ) {
        val event = createAnalyticsEvent(
            this, EventType.PAYMENT_ACTION_RESPONSE
        )
        val payload = BrandDataManager.create(
            action = action,
            authToken = authToken,
            isRequired = isRequired,
            approved = approved,
            finalizeRequired = finalizeRequired
        )
        event.addPayload(payload)

        sendAnalyticsEvent(this@PaymentMessageHandler, event)
    }

    /**
     * Weak wrapper around a listener. equals treats any WeakReference as equal when the referents'
     * hashCodes match, with a cleared referent counting as 0, so two cleared references compare
     * equal; hashCode is the same for every instance, which never conflicts with that equals.
     */
    inner class CallbackReference(callback: PaymentViewListener) :
        WeakReference<PaymentViewListener>(callback) {
        override fun equals(other: Any?): Boolean =
            (other as? WeakReference<*>)?.let {
                (get()?.hashCode() ?: 0) == (other.get()?.hashCode() ?: 0)
            } ?: false

        override fun hashCode(): Int {
            return CallbackReference::class.java.hashCode()
        }
    }
}
