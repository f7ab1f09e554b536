package app.core.analytics.model.payload

import app.bridge.payload.Payload

/**
 * The message queue an event passed through: its category, whether it was active, and its status.
 */
data class MessageQueuePayload(
    val category: String?,
    val action: Boolean?,
    val status: String?
) : Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "category" to category,
            "active" to action?.toString(),
            "status" to status
        )
    }

    override fun getType(): String {
        return "messageQueueController"
    }
}
