package app.tracking

/**
 * transactionId is mutable and non-null; name, screen and payload may be null. sessionId is
 * stamped by the sender just before the event goes out.
 */
data class TrackingEvent(
    val eventName: String?,
    val eventType: TrackingAction,
    val screenName: String?,
    val payload: Map<String, String>?,
    var transactionId: String
) {
    var sessionId: String? = null
}
