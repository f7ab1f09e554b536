/*
 * Packs an error's name and message into a payload of type "error", passing both to the map as
 * given.
 */
package app.bridge.payload

data class ErrorPayload(
    val name: String?,
    val message: String?
): Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "name" to name,
            "message" to message
        )
    }

    override fun getType(): String {
        return "error"
    }
}
