/*
 * Callback with no result data; requestLogout takes it to report that the task ended.
 */
package app.auth

interface CompletionCallback {
    fun onComplete()
}
