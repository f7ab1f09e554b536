/*
 * Holds a single URL as an "externalApp" payload whose map has just the url entry.
 */
package app.bridge.payload

data class ExternalAppPayload(
    val url: String?
): Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "url" to url
        )
    }

    override fun getType(): String {
        return "externalApp"
    }
}
