package app.tracking.scribe

/**
 * Tracking values of a single event
 */
data class ScribeTrackingValues(
    val eventType: String?,
    val screenName: String?,
    val previousScreenName: String?,
    val transactionId: String,
    val currentUrl: String?,
    val data: Map<String, String?>,
    val customVars: Map<String, String?>?
)
