package app.deeplink2

/**
 * The argument order is category, action, label.
 */
interface DeeplinkTracker {
    fun logEvent(category: String, action: String, label: String)
}
