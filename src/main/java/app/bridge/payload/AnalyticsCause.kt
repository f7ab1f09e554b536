package app.bridge.payload

/**
 * Analytics payload of the internal browser closing: which browser variant was open and what
 * closed it.
 */
data class AnalyticsCause(
    val variant: String?,
    val cause: String?
) : Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "variant" to variant,
            "cause" to cause
        )
    }

    override fun getType(): String {
        return "internalBrowser"
    }
}
