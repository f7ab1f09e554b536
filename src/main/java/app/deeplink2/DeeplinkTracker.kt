package app.deeplink2

/**
 * The argument order is category, action, label, matching DeeplinkView2.trackEvent.
 */
interface DeeplinkTracker {
    fun logEvent(category: String, action: String, label: String)
}
