/*
 * Carries one instance id as a "webViewWrapper" payload; unlike the other payloads it is a plain
 * class rather than a data class.
 */
package app.bridge.payload

class WebViewWrapperPayload(
    val instanceId: String?
) : Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "instanceId" to instanceId
        )
    }

    override fun getType(): String {
        return "webViewWrapper"
    }
}
