/*
 * Identifies a web view by URL and instance id as a "webView" payload, mapping both values
 * unchanged.
 */
package app.bridge.payload

data class WebViewPayload(
    val webViewUrl: String?,
    val webViewInstanceId: String?
) : Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "webViewUrl" to webViewUrl,
            "webViewInstanceId" to webViewInstanceId
        )
    }

    override fun getType(): String {
        return "webView"
    }
}
