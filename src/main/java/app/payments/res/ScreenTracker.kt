package app.payments.res

/**
 * ThreeDSModule wraps this in one ThreeDSAnalytics per 3DS component it builds.
 */
interface ScreenTracker {
    fun trackEvent(eventName: String, outcome: TrackingOutcome, params: Map<String, String>)

    enum class TrackingOutcome {
        SUCCESS, FAILURE, OTHER
    }
}
