/*
 * Callbacks for the app coming to the foreground or hiding, with an optional transaction id.
 */
package app.lifecycle

interface AppLifecycleTracker {
    fun onAppToForeground(transactionId: String?)
    fun onAppHide(transactionId: String?)
}
