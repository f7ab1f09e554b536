/*
 * Gets told when a checkout load starts and when it ends.
 */
package app.cart.checkout

interface CheckoutStateListener {

    fun onLoadingEnd()

    fun onLoadingStart()
}
