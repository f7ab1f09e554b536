package app.tracking

/**
 * Only transactionId is mutable and non-null; name, screen and payload may be null.
 */
data class TrackingEvent(
    val eventName: String?,
    val eventType: TrackingAction,
    val screenName: String?,
    val payload: Map<String, String>?,
    var transactionId: String
)
