/*
 * Callback for the two outcomes of recognizing a deep link: an id, or an error.
 */
package app.auth

interface DeepLinkCallback {
    fun onRecognized(id: String?)
    fun onError(code: Int?, message: String?)
}
