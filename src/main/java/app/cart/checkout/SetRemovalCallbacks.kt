/*
 * Callbacks for dismissal, an error carrying an Int resource id, and retry.
 */
package app.cart.checkout

interface SetRemovalCallbacks {
    fun onDismiss()
    fun onError(errorResId: Int)
    fun onRetry()
}
