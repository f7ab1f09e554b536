/*
 * Represents an analytics event as a name, a level, a fixed set of typed payloads, and optional
 * extra payloads and string params, and flattens it into a nested string map. The nested Builder
 * does not change an event directly. Each with-method queues a suspend action instead. build()
 * creates a fresh event and then runs every queued action on it in the order they were added. Some
 * with-methods also queue a withWebView action when they can reach a WebView, so the last one
 * queued decides the webView payload. Equality and hashing cover all five constructor properties.
 */
package app.analytics.model

import android.webkit.WebView
import app.core.analytics.EventLevel
import app.bridge.payload.BridgeMessagePayload
import app.core.analytics.model.payload.MessageBridgePayload
import app.core.analytics.model.payload.MessageQueuePayload
import app.core.analytics.model.payload.PaymentViewPayload
import app.bridge.payload.Payload
import app.bridge.payload.WebViewMessagePayload
import app.bridge.payload.WebViewPayload
import app.bridge.payload.WebViewWrapperPayload
import sdk.component.SdkComponent
import app.util.WeakRefDelegate
import app.payment.view.PaymentViewBase
import app.view.PaymentViewSubclass
import com.klarna.mobile.sdk.core.communication.MessageQueueController
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.webview.WebViewBridgeMessage
import com.klarna.mobile.sdk.core.webview.WebViewStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AnalyticsEvent(
    val name: String,
    val level: EventLevel,
    val payloads: EventPayloads,
    val extraPayloads: MutableList<Payload>,
    val extraParams: MutableMap<String, String>
) {
    /**
     * Fills the map in three passes: fixed payloads, then extra payloads, then params. App and
     * component are keyed by their getType(), and the other fixed payloads by literal names.
     * Optional payloads go in only when non-null. Each extra payload is stored under its
     * getType(), so an extra whose type equals an existing key, such as "device", replaces that
     * entry.
     */
    fun toPayloadMap(): Map<String, Map<String, String?>?> {
        val simplePayloads = mutableMapOf<String, Map<String, String?>?>()
        val payloadMap = payloads.run {
            mutableMapOf<String, Map<String, String?>?>(
                app.getType() to app.toMap(),
                "device" to deviceInfo.toMap(),
                component.getType() to component.toMap(),
                "sdk" to sdkInfo.toMap(),
                "sdkConfig" to sdkConfig.toMap(),
            ).apply {
                telvoNo?.let {
                    put("telvoNo", it.toMap())
                }
                webView?.let {
                    put("webView", it.toMap())
                }
                webViewWrapper?.let {
                    put("webViewWrapper", it.toMap())
                }
                webViewMessage?.let {
                    put("webViewMessage", it.toMap())
                }
                bridgeMessage?.let {
                    put("bridgeMessage", it.toMap())
                }
                paymentView?.let {
                    put("paymentView", it.toMap())
                }
                messageQueue?.let {
                    put("messageQueueController", it.toMap())
                }
                error?.let {
                    put("error", it.toMap())
                }
                paymentsError?.let {
                    put("paymentsError", it.toMap())
                }
            }
        }
        simplePayloads.putAll(payloadMap)
        extraPayloads.forEach {
            simplePayloads[it.getType()] = it.toMap()
        }
        // An empty params map adds no "extraParams" key at all, rather than an empty map under
        // that key.
        if (extraParams.isNotEmpty()) {
            simplePayloads["extraParams"] = extraParams.toMap()
        }
        return simplePayloads
    }

    class Builder(
        parentComponent: SdkComponent?,
        name: String,
        level: EventLevel
    ) : SdkComponent {

        /**
         * The init block copies the constructor argument into this delegated property.
         */
        override var parentComponent: SdkComponent? by WeakRefDelegate()

        init {
            this.parentComponent = parentComponent
        }

        val level: EventLevel = level

        /**
         * This lambda captures the constructor parameter parentComponent, not the delegated
         * property. It runs only inside build(), so each build() call returns a new event with its
         * own empty list and map, and replays all queued actions on it.
         */
        private val buildBlock: suspend () -> AnalyticsEvent = {
            AnalyticsEvent(
                name = name,
                level = level,
                payloads = EventPayloads(parentComponent, name, level),
                extraPayloads = mutableListOf(),
                extraParams = mutableMapOf()
            )
        }

        /**
         * Actions run in the order they were queued. When several methods set the same payload
         * field, the last action queued wins.
         */
        private val payloadActions =
            mutableListOf<suspend AnalyticsEvent.() -> Unit>()

        fun withExtras(extras: Map<String, String>) = also {
            payloadActions += {
                extraParams.putAll(extras)
            }
        }

        /**
         * A null value queues an action that does nothing. For example, "a" to null leaves any
         * earlier value for "a" in place instead of removing it.
         */
        fun withExtra(extra: Pair<String, String?>) = also {
            payloadActions += {
                extra.second?.let {
                    extraParams[extra.first] = it
                }
            }
        }

        /**
         * The check runs at build time against payloads already added. So when two payloads share
         * a runtime class, the one queued first is kept and the later one is dropped.
         */
        fun addPayload(payload: Payload) = also {
            payloadActions += {
                // only one extra payload per payload type
                val shouldAdd = extraPayloads.none { it::class.java == payload::class.java }
                if (shouldAdd) {
                    extraPayloads += payload
                }
            }
        }

        fun withWebView(webView: WebView?) = also {
            payloadActions += {
                coroutineScope {
                    // the WebView is read on the main thread
                    launch(Dispatchers.Main) {
                        payloads.webView = WebViewPayload(
                            webViewUrl = webView?.url?.replace("file://", ""),
                            webViewInstanceId = webView?.hashCode()?.toString()
                        )
                    }
                }
            }
        }

        /**
         * The wrapper's WebView is looked up when this method is called, not at build time. Any
         * WebView found is queued as its own withWebView action after the wrapper action.
         */
        fun withWebViewWrapper(webViewWrapper: WebViewStateListener?) = also {
            payloadActions += {
                payloads.telvoNo = MessageBridgePayload(webViewWrapper?.telvoNoState)
                payloads.webViewWrapper = WebViewWrapperPayload(webViewWrapper?.wrapperState)
            }
            webViewWrapper?.webView?.let {
                withWebView(it)
            }
        }

        /**
         * Setting telvoNo to a payload built from null overwrites whatever an earlier
         * withWebViewWrapper action stored; the reverse also holds when the wrapper action runs
         * later. A non-null inner message also queues a withWebViewMessage action.
         */
        fun withBridgeMessage(bridgeMessage: WebViewBridgeMessage) = also {
            payloadActions += {
                payloads.telvoNo = MessageBridgePayload(null)
                payloads.bridgeMessage = bridgeMessage.run {
                    BridgeMessagePayload(
                        action = bridgeMessage.action,
                        receiverName = bridgeMessage.receiverName
                    )
                }
            }
            bridgeMessage.message?.let {
                withWebViewMessage(it)
            }
        }

        fun withWebViewMessage(webViewMessage: WebViewMessage?) = also {
            payloadActions += {
                payloads.webViewMessage = WebViewMessagePayload(
                    action = webViewMessage?.action,
                    sender = webViewMessage?.sender,
                    receiver = webViewMessage?.receiver,
                    params = webViewMessage?.params,
                    id = webViewMessage?.messageId
                )
            }
        }

        /**
         * The controller's isActive value is stored as action, and status is always null.
         */
        fun withCommunicationMessage(communicationMessage: MessageQueueController?) = also {
            payloadActions += {
                payloads.messageQueue = MessageQueuePayload(
                    category = communicationMessage?.category,
                    action = communicationMessage?.isActive,
                    status = null
                )
            }
        }

        /**
         * hasCustomView is true only for a PaymentViewSubclass instance, and false when
         * paymentView is null. When the controller's WebView can be reached, a withWebView action
         * is queued after this one.
         */
        fun withCategory(paymentView: PaymentViewBase?) = also {
            payloadActions += {
                payloads.paymentView = PaymentViewPayload(
                    category = paymentView?.category,
                    isLoading = paymentView?.isLoading(),
                    isEnabled = paymentView?.isEnabled(),
                    hasCustomView = paymentView is PaymentViewSubclass
                )
            }
            paymentView?.paymentView?.paymentSDKController?.webView?.let {
                withWebView(it)
            }
        }

        /**
         * Actions run one after another on the caller's coroutine. Only a withWebView action
         * switches threads, and it returns before the next action starts.
         */
        suspend fun build(): AnalyticsEvent {
            return buildBlock().apply {
                payloadActions.forEach {
                    this.it()
                }
            }
        }
    }

    /**
     * Field-by-field comparison of all five constructor properties, so two separately built events
     * with equal contents are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent) return false

        if (name != other.name) return false
        if (level != other.level) return false
        if (payloads != other.payloads) return false
        if (extraPayloads != other.extraPayloads) return false
        if (extraParams != other.extraParams) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, each step multiplying by 31, so equal events
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + payloads.hashCode()
        result = 31 * result + extraPayloads.hashCode()
        result = 31 * result + extraParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnalyticsEvent(name=$name, level=$level, payloads=$payloads, extraPayloads=$extraPayloads, extraParams=$extraParams)"
    }
}
