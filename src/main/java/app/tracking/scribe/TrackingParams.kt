package app.tracking.scribe

/**
 * Values ScribeTrackingManager hands to ScribeTrackingEventHelper for one event: the resolved
 * event type, the page and the ids it links to, and the event's data map.
 */
data class TrackingParams(
    val eventType: String,
    val pageType: String?,
    val currentUrl: String?,
    val transactionId: String?,
    val httpReferrer: String?,
    val data: Map<String, String>,
    val sessionId: String?
)
