/*
 * Describes a message between web view endpoints as a "webViewMessage" payload, flattening its
 * parameter map into prefixed top-level entries.
 */
package app.bridge.payload

data class WebViewMessagePayload(
    val action: String?,
    val sender: String?,
    val receiver: String?,
    val params: Map<String, String>?,
    val id: String?
): Payload {
    override fun toMap(): Map<String, String?> {
        val dataMap = mutableMapOf<String, String?>().apply {
            put("action", action)
            put("sender", sender)
            put("id", id)
            put("receiver", receiver)
        }

        // A null or empty params map yields a single "params" key set to null; otherwise each
        // entry is copied as "param-key", so {"a" to "1"} becomes "param-a" = "1" and no plain
        // "params" key appears.
        if (params.isNullOrEmpty()) {
            dataMap["params"] = null
        } else {
            params.forEach { (key, value) ->
                dataMap["param-$key"] = value
            }
        }

        return dataMap
    }

    override fun getType(): String {
        return "webViewMessage"
    }
}
