// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.communication

import app.util.WeakRefDelegate
import sdk.component.SdkComponent
import java.lang.ref.WeakReference

/**
 * Routes messages between the native receivers registered with it. A receiver registers under a
 * name with [a]; [b] delivers a message to the receiver named as its receiver. Receivers are held
 * weakly.
 */
class MessageQueueController(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    private val receivers = mutableMapOf<String, WeakReference<MessageReceiver>>()

    /** Category reported with analytics: the queue carries native messages. */
    val category: String = "native"

    /** Whether any receiver is still registered. */
    val isActive: Boolean
        get() = receivers.values.any { it.get() != null }

    fun a(receiver: MessageReceiver, name: String) {
        receivers[name] = WeakReference(receiver)
    }

    /**
     * Delivers [message] to its receiver. Returns false when no receiver of that name is
     * registered, or the receiver did not handle it; a sender never receives its own message.
     */
    fun b(message: WebViewMessage, sender: MessageReceiver): Boolean {
        val receiver = receivers[message.receiver]?.get() ?: return false
        if (receiver === sender) return false
        return receiver.b(message)
    }
}
