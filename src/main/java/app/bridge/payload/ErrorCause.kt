package app.bridge.payload

/**
 * Analytics payload of a fullscreen move: the state the fullscreen was in and the one it goes to.
 */
data class ErrorCause(
    val previousState: String?,
    val newState: String?
) : Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "previousState" to previousState,
            "newState" to newState
        )
    }

    override fun getType(): String {
        return "movingFullscreen"
    }
}
