package app.core.analytics.model.payload

import app.bridge.payload.Payload

/**
 * State of the message bridge script inside a web view, as the web view wrapper reports it.
 */
data class MessageBridgePayload(
    val state: String?
) : Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "state" to state
        )
    }

    override fun getType(): String {
        return "messageBridge"
    }
}
