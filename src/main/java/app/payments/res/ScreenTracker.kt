/*
 * Reports named events with a SUCCESS, FAILURE or OTHER outcome and optional string data.
 */
package app.payments.res

interface ScreenTracker {
    fun trackEvent(eventName: String, outcome: TrackingOutcome, customData: Map<String, String> = emptyMap())

    enum class TrackingOutcome {
        SUCCESS, FAILURE, OTHER
    }
}
