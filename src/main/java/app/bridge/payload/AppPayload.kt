package app.bridge.payload

/**
 * The host app an event comes from: its package and version name.
 */
data class AppPayload(
    val packageName: String?,
    val versionName: String?
) : Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "packageName" to packageName,
            "versionName" to versionName
        )
    }

    override fun getType(): String {
        return "app"
    }
}
