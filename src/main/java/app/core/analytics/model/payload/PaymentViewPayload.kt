package app.core.analytics.model.payload

import app.bridge.payload.Payload

/**
 * The payment view an event concerns: its category, whether it was loading or enabled, and
 * whether the host app supplied its own view subclass.
 */
data class PaymentViewPayload(
    val category: String?,
    val isLoading: Boolean?,
    val isEnabled: Boolean?,
    val hasCustomView: Boolean
) : Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "category" to category,
            "isLoading" to isLoading?.toString(),
            "isEnabled" to isEnabled?.toString(),
            "hasCustomView" to hasCustomView.toString()
        )
    }

    override fun getType(): String {
        return "paymentView"
    }
}
