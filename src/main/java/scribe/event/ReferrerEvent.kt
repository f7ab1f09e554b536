package scribe.event

/**
 * Event whose referrer is overwritten with the tracking page's scribeReferrer.
 */
interface ReferrerEvent : ScribeEvent {
    var referrer: String

    companion object {
        private const val REFERRER = "referrer"
    }
}
